/*
 * Binds the promoter and presidency widgets of the B1_Promotor page to named fields, keeps
 * dependent widgets in step as fields change, and checks required fields in three groups.
 * on_update reacts to the legal form, the name, the presidency name, the municipality and the
 * district: it locks or clears the free-text legal form, copies names to the declaration pages,
 * and keeps concelho and distrito consistent. on_xml exports the two location fields through table
 * lookups. validar_1, validar_2 and validar_3 each add messages to a group the caller passes, or
 * to a new one titled with err_text, so they can be merged or shown apart.
 */
package fme;

class CBRegisto_Promotor extends CBRegisto {
	@Override
	public String getPagina() {return pag;}
	
	Frame_B1_Promotor PAG = null;

	//----- globais
	String pag = null;
	CBRegisto_Promotor() {
        this.pag = "B1_Promotor";
        this.tag = "Promotor";
        this.PAG = (Frame_B1_Promotor) fmeFrame.Paginas.getPage(pag);
        // Without the page, the constructor stops before creating any field.
        if (PAG == null) return;
        this.PAG.CBData_Promotor=this;
        this.started = true;
        	        	
		//campos     
		this.Campos.add(new CHCampo_Text ("nome",this.PAG.getJTextField_Nome(),null,this));
		this.Campos.add(new CHCampo_Text ("morada",this.PAG.getJTextField_Morada(),null));
		this.Campos.add(new CHCampo_Text ("localidade",this.PAG.getJTextField_Localidade(),null));
		this.Campos.add(new CHCampo_Text ("cod_postal",this.PAG.getJTextField_CodPostal(),CFLib.VLD_COD_POSTAL)); 
        this.Campos.add(new CHCampo_Text ("loc_postal",this.PAG.getJTextField_LocPostal(),null));
        this.Campos.add(new CHCampo_Combo("concelho",CTabelas.ConcelhosF1,this.PAG.getJComboBox_Concelho(),this)); 
        this.Campos.add(new CHCampo_Combo("distrito",CTabelas.Distritos,this.PAG.getJComboBox_Distrito(),this)); 
			    
        this.Campos.add(new CHCampo_Text("telefone",this.PAG.getJTextField_Telefone(),null));
        this.Campos.add(new CHCampo_Text("telefax",this.PAG.getJTextField_Telefax(),null));
		this.Campos.add(new CHCampo_Text("email",this.PAG.getJTextField_EMail(),CFLib.VLD_EMAIL)); 
        
		// url is the only field that none of the three validar groups requires.
		this.Campos.add(new CHCampo_Text("url",this.PAG.getJTextField_URL(),null)); 
		
		this.Campos.add(new CHCampo_Text("resp_nome",this.PAG.getJTextField_RespNome(),null));
		this.Campos.add(new CHCampo_Text("resp_funcao",this.PAG.getJTextField_RespFunc(),null)); 
		this.Campos.add(new CHCampo_Text("resp_telefone",this.PAG.getJTextField_RespMovel(),null)); 
		this.Campos.add(new CHCampo_Text("resp_email",this.PAG.getJTextField_RespEMail(),CFLib.VLD_EMAIL));     
		
		this.Campos.add(new CHCampo_Text("ano_cand",this.PAG.getJTextFieldAnoCand(),CFLib.VLD_ANO)); 		
				
		this.Campos.add(new CHCampo_Text("nif_pres",this.PAG.getJTextFieldNIFPres(),CFLib.VLD_NIF));
		// nome_pres stores a Draps code; on_update turns it into the display name through a
		// lookup.
		this.Campos.add(new CHCampo_Combo("nome_pres",CTabelas.Draps,this.PAG.getjComboNome(),this)); 
		this.Campos.add(new CHCampo_Text("telefone_pres",this.PAG.getJTextField_TelefonePres(),null));
		this.Campos.add(new CHCampo_Text("telefax_pres",this.PAG.getJTextField_TelefaxPres(),null));
		this.Campos.add(new CHCampo_Combo("caracjur_pres",CTabelas.CaracJurF1,this.PAG.getJComboBox_CaracJur(),this)); 
		this.Campos.add(new CHCampo_Text("caracjur_pres2",this.PAG.getJTextField_PresCaractJur(),null));
		this.Campos.add(new CHCampo_Text("reprP_nome",this.PAG.getJTextField_RespNomePres(),null));
		this.Campos.add(new CHCampo_Text("reprP_deleg",this.PAG.getJTextField_RespNomePresDeleg(),null));
		this.Campos.add(new CHCampo_Text("reprP_Morada",this.PAG.getJTextFieldMoradaRepPres(),null));
		this.Campos.add(new CHCampo_Text("reprP_telemovel",this.PAG.getJTextField_RespMovelPres(),null));
		this.Campos.add(new CHCampo_Text("reprP_mail",this.PAG.getJTextField_RespEMailPres(),CFLib.VLD_EMAIL));
        this.Campos.add(new CHCampo_Text("reprP_Loc1",this.PAG.getJTextFieldLoc1RepPres(),null));
        this.Campos.add(new CHCampo_Text("reprP_Loc2",this.PAG.getJTextFieldLoc2RepPres(),CFLib.VLD_COD_POSTAL));
        this.Campos.add(new CHCampo_Text("reprP_Loc3",this.PAG.getJTextFieldLoc3RepPres(),null));
				
		// An option field with the single value 1, tied to the authorise checkbox; validar_1
		// reports it when empty.
		CHCampo_Opt aut = new CHCampo_Opt("aut_dados", new String[] { "1" },this); //opção autorizar dados
		aut.addComponent(this.PAG.getJCheckBoxAutorizo());
 		this.Campos.add(aut);
 		// Runs after caracjur_pres has been added, because the filter reads that field's current
 		// value through getByName.
 		this._filter_populate_carac_jur(this.PAG.getJComboBox_CaracJur());
    }
    
    void _filter_populate_carac_jur(SteppedComboBox cboFiltered) {
		CTabelas.CaracJurF1._populateComboBox(cboFiltered,getByName("caracjur_pres").v);		
	}

    void on_update(String tag) {
	
    	// Code 222 unlocks the free-text legal form; any other code clears and locks it so no
    	// stale text stays behind, and validar_3 requires that text only for 222.
    	if(tag.equalsIgnoreCase("caracjur_pres")){
    		if(this.getByName("caracjur_pres").v.equalsIgnoreCase("222"))
    			this.PAG.getJTextField_PresCaractJur().setEditable(true);
    		else
    		{	
    			this.getByName("caracjur_pres2").clear();
    			this.PAG.getJTextField_PresCaractJur().setEditable(false);
    		}
    	}
    	
    	// The promoter's name goes into the text of the B2_Declara page.
    	if(tag.equals("nome") && CBData.Declara != null && CBData.Declara.started)
    		CBData.Declara.PAG.setDesignText();

    	// Looks up column 1 of the Draps row whose column 0 equals the selected code and puts it,
    	// with a leading space, on the ElegProm label, then copies that label to the Declara
    	// label; both records must already exist, since neither is checked for null here.
    	if(tag.equalsIgnoreCase("nome_pres")) {
    		CBData.ElegProm.PAG.jLabelDeclaracao.setText(" "+CTabelas.Draps.lookup(0, this.getByName("nome_pres").v, 1));
    		// The same name goes into the DRAP box of the B2_Declara page.
    		CBData.Declara.PAG.jLabelDeclaracao.setText(CBData.ElegProm.PAG.jLabelDeclaracao.getText());
    	}
    	
    	
        // Finds the municipality's row in Concelhos, takes its column 2 as the district code and
        // sets distrito to the matching Distritos code; an empty municipality leaves distrito
        // alone.
        if (tag.equals("concelho")) {                       // procura concelho
            String concelho = this.getByName("concelho").getStringValue(); 
            if (concelho.length() > 0) {
            	String cod_conc = CTabelas.Concelhos.lookup(0, concelho, 2);
                this.getByName("distrito").setStringValue(CTabelas.Distritos.lookup(0, cod_conc, 0)); 
            } 
        }
            

        
        if (tag.equals("distrito")) {
            String distrito = this.getByName("distrito").getStringValue();
            String concelho = this.getByName("concelho").getStringValue();
					
            // An empty district resets both raw values and refills the municipality combo from the
            // unfiltered table.
            if (distrito.length() == 0) { 
                this.getByName("distrito").v="";
                this.getByName("concelho").v="";
                CTabelas.ConcelhosF1.clear_filter();
                CTabelas.ConcelhosF1._populateComboBox(this.PAG.getJComboBox_Concelho(),"");
            } else {

                // Municipality codes start with their two-character district code, so distrito 11
                // with concelho 1106 keeps the current list, while concelho 0301 or none filters
                // again by column 2; a one-character concelho would make substring throw.
                if (concelho.length() == 0 || (! distrito.equals(concelho.substring(0,2)))) {		// novo concelho

                        CTabelas.ConcelhosF1.set_filter(2,distrito);
                        CTabelas.ConcelhosF1._populateComboBox(this.PAG.getJComboBox_Concelho(),concelho);
                }
            }	// filtra concelhos pelo distrito
        }		
      
        
        
		
	}
    
    
    
    /**
     * Only concelho and distrito get XML text, through on_xml_d with their tables; every other tag
     * returns an empty string.
     */
    String on_xml(String tag) { 
    	if (tag.equals("concelho")) return on_xml_d(tag,CTabelas.Concelhos); else
    	if (tag.equals("distrito")) return on_xml_d(tag,CTabelas.Distritos ); else
    	                            return "";           
    }
    
    /**
     * Each empty required field adds one message keyed by its field name, so a group can hold
     * several messages at once; the checks run in a fixed order, which sets the order of the
     * messages.
     */
    CHValid_Grp validar_1(CHValid_Grp err_list,String err_text) {
        if (err_list==null) err_list=new CHValid_Grp(this,err_text);
 

        if ( this.getByName("nome").isEmpty()) err_list.add_msg(new CHValid_Msg("nome","Denominação - %o"));
        if ( this.getByName("morada").isEmpty()) err_list.add_msg(new CHValid_Msg("morada","Morada (sede social) - %o"));
        if ( this.getByName("localidade").isEmpty()) err_list.add_msg(new CHValid_Msg("localidade","Localidade - %o"));
        if ( this.getByName("cod_postal").isEmpty()) err_list.add_msg(new CHValid_Msg("cod_postal","Código Postal - %o"));
        if ( this.getByName("loc_postal").isEmpty()) err_list.add_msg(new CHValid_Msg("loc_postal","Local Postal - %o"));
        if ( this.getByName("distrito").isEmpty()) err_list.add_msg(new CHValid_Msg("distrito","Distrito - %o"));
        if ( this.getByName("concelho").isEmpty()) err_list.add_msg(new CHValid_Msg("concelho","Concelho - %o"));
        
        if ( this.getByName("telefone").isEmpty()) err_list.add_msg(new CHValid_Msg("telefone","Telefone - %o"));
        if ( this.getByName("telefax").isEmpty()) err_list.add_msg(new CHValid_Msg("telefax","Telefax - %o"));
    
     		
		if ( this.getByName("aut_dados").isEmpty()) err_list.add_msg(new CHValid_Msg("aut_dados","Obrigatório autorizar dados - %o"));
           
        // An empty year gets the required message; a filled one must equal the single accepted
        // year string, compared ignoring case, or the out-of-range message is added instead.
        if ( this.getByName("ano_cand").isEmpty()) err_list.add_msg(new CHValid_Msg("ano_cand","Ano de candidatura %o"));
        else if (!this.getByName("ano_cand").v.equalsIgnoreCase("2008")) err_list.add_msg(new CHValid_Msg("ano_cand","Ano de candidatura inserido fora dos anos de candidatura"));
              
          
        // Only presence is checked here; the email field was built with CFLib.VLD_EMAIL, which
        // this method does not check again.
        if ( this.getByName("email").isEmpty()) err_list.add_msg(new CHValid_Msg("email","E-mail - %o"));
      
        return err_list;		
	}
	/**
	 * Requires all four contact fields of the person responsible for the application and checks
	 * nothing else.
	 */
	CHValid_Grp validar_2(CHValid_Grp err_list,String err_text) {
        if (err_list==null) err_list=new CHValid_Grp(this,err_text);
        
        if ( this.getByName("resp_nome").isEmpty()) err_list.add_msg(new CHValid_Msg("resp_nome","Nome do responsável pela candidatura - %o"));
        if ( this.getByName("resp_funcao").isEmpty()) err_list.add_msg(new CHValid_Msg("resp_funcao","Função do responsável pela candidatura - %o"));
        if ( this.getByName("resp_telefone").isEmpty()) err_list.add_msg(new CHValid_Msg("resp_telefone","Nº de telefone do responsável pela candidatura - %o"));
        if ( this.getByName("resp_email").isEmpty()) err_list.add_msg(new CHValid_Msg("resp_email","EMail do responsável pela candidatura - %o"));
        
        
		return err_list;		
	}
	/**
	 * Requires the presidency and representative fields; caracjur_pres2 is checked only when
	 * caracjur_pres holds code 222, so at most one legal-form message appears.
	 */
	CHValid_Grp validar_3(CHValid_Grp err_list,String err_text) {
        if (err_list==null) err_list=new CHValid_Grp(this,err_text);
        
        
        if ( this.getByName("nif_pres").isEmpty()) err_list.add_msg(new CHValid_Msg("nif_pres","Nº Contribuinte da Presidência %o"));
        if ( this.getByName("nome_pres").isEmpty()) err_list.add_msg(new CHValid_Msg("nome_pres","Nome da Presidência %o"));
        if ( this.getByName("telefone_pres").isEmpty()) err_list.add_msg(new CHValid_Msg("telefone_pres","Telefone da Presidência - %o"));
        if ( this.getByName("telefax_pres").isEmpty()) err_list.add_msg(new CHValid_Msg("telefax_pres","Telefax da Presidência - %o"));
        
        if ( this.getByName("caracjur_pres").isEmpty()) err_list.add_msg(new CHValid_Msg("caracjur_pres"," Caracterização jurídica - %o"));
        else if ( this.getByName("caracjur_pres").v.equalsIgnoreCase("222")&&this.getByName("caracjur_pres2").isEmpty())  
        		err_list.add_msg(new CHValid_Msg("caracjur_pres2"," Caracterização jurídica(Outras) - %o"));
                
        if ( this.getByName("reprP_nome").isEmpty()) err_list.add_msg(new CHValid_Msg("reprP_nome","Nome do representante da Presidência - %o"));
        if ( this.getByName("reprP_deleg").isEmpty()) err_list.add_msg(new CHValid_Msg("reprP_deleg","Delegação do representante da Presidência - %o"));
        if ( this.getByName("reprP_Morada").isEmpty()) err_list.add_msg(new CHValid_Msg("reprP_Morada","Morada do representante da Presidência - %o"));
        if ( this.getByName("reprP_telemovel").isEmpty()) err_list.add_msg(new CHValid_Msg("reprP_telemovel","Nº telefone do representante da Presidência - %o"));
        if ( this.getByName("reprP_mail").isEmpty()) err_list.add_msg(new CHValid_Msg("reprP_mail","Email do representante da Presidência - %o"));
         
        if ( this.getByName("reprP_Loc1").isEmpty()) err_list.add_msg(new CHValid_Msg("reprP_Loc1","Localidade do representante da Presidência - %o"));
        if ( this.getByName("reprP_Loc2").isEmpty()) err_list.add_msg(new CHValid_Msg("reprP_Loc2","Codigo postal do representante da Presidência - %o"));
        if ( this.getByName("reprP_Loc3").isEmpty()) err_list.add_msg(new CHValid_Msg("reprP_Loc3","Localidade postal do representante da Presidência - %o"));

        return err_list;		
	}

	
}
