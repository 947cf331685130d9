/*
 * Keeps the annual plan of actions and subactions shown on the "PlanoAnual" page. The constructor
 * builds nineteen column models, a grouped two-level header and per-column editors, and links
 * itself to the page's JTable. Each edited cell passes through on_update. It maps concelho and
 * freguesia texts to codes and keeps the orcamento and elegivel totals in CBData.AnualPlanoR. It
 * also clears dates and action numbers that fail its checks and shows an error dialog. Each
 * validar method appends messages to a CHValid_Grp, creating one when passed null, so a caller can
 * chain several checks into one list.
 */
package fme;

import java.util.Date;

import javax.swing.JOptionPane;

class CBTabela_AnualPlano extends CBTabela {
    /**
     * Returns the page key set in the constructor, "PlanoAnual", which is the same key used to
     * look up the page frame.
     */
    @Override
	public String getPagina() {
		return pag;
	}

    Frame_PlanoAnual PAG=null;
	String pag=null;
	
	CBTabela_AnualPlano()
    {
	  super();
	  
	  this.pag="PlanoAnual";
	  this.tag="AnualPlano";
	  // If no frame is registered under this key, the constructor returns here, leaving the table
	  // with no columns, handler or header.
	  this.PAG=(Frame_PlanoAnual) fmeFrame.Paginas.getPage(this.pag);
	  if (this.PAG==null)
	  	return;
	  this.PAG.CBData_AnualPlano=this;
	  
	  this.started=true;
	  // Columns without the _d suffix (componente, incidencia, concelho, freguesia) hold codes
	  // beside their _d display partner. on_update fills concelho and freguesia from their
	  // partners.
	  this.cols=new CHTabColModel[19];
	  this.cols[0] = new CHTabColModel("n_accao_d","Nº da Acção",3,false,true,null);
	  
	  this.cols[1] = new CHTabColModel("estado_d","Estado da Acção",3,true,true,null);
	  this.cols[2] = new CHTabColModel("componente","Identificação da Acção",3,false,false,null);
	  this.cols[3] = new CHTabColModel("componente_d","Identificação da Acção",3,false,true,null);
	  
	  this.cols[4] = new CHTabColModel("incidencia","Âmbito de Incidência",3,false,false,null);
	  this.cols[5] = new CHTabColModel("incidencia_d","Âmbito de Incidência",3,false,true,null);
	  
	  this.cols[6] = new CHTabColModel("actividades_d","<html>Descrição resumida das<br>Actividades</html>",3,false,true,null);
      
	  this.cols[7] = new CHTabColModel("metodologia_d","Metodologia",3,false,true,null);
	  
	  this.cols[8] = new CHTabColModel("concelho", "Concelho", 3, true, false,null);
	  this.cols[9] = new CHTabColModel("concelho_d", "Concelho",
								  3, true, true,null);	  
	  this.cols[10] = new CHTabColModel("freguesia", "Freguesia", 3, true, false,null);
	  this.cols[11] = new CHTabColModel("freguesia_d", "Freguesia",
								  3, true, true,null);

     
	  this.cols[12] = new CHTabColModel("indicador_d","Indicador",3,false,true,null);  
      
	  this.cols[13] = new CHTabColModel("meta_d","Meta",3,false,true,null);
	 
	  
	  // The last argument attaches a CFLib validator to the two date columns and the three budget
	  // columns; validar later parses the dates and on_update and validar4 convert the budgets
	  // with to_double.
	  this.cols[14] = new CHTabColModel("inicial_d","Inicio",3,false,true,CFLib.VLD_DATA);
      this.cols[15] = new CHTabColModel("final_d","Final",3,false,true,CFLib.VLD_DATA);
      this.cols[16] = new CHTabColModel("orcamentog_d","Orçamento Global",3,false,true,CFLib.VLD_VALOR_0);
      this.cols[17] = new CHTabColModel("orcamento_d","Orçamento(PEA)",3,true,true,CFLib.VLD_VALOR_0);
      this.cols[18] = new CHTabColModel("elegivel_d","Orçamento Elegível(PEA)",3,true,true,CFLib.VLD_VALOR_0);
      init_dados(12);
	  init_handler(this.PAG.getJTable_AnualPlano());
	  
	  this.PAG.getJTable_AnualPlano().tab=this;
	  this.PAG.getJTable_AnualPlano().addKeyListener(new TableKeyListener(this));	  
	  this.handler.width=this.PAG.getJScrollPane_AnualPlano().getWidth()-2; 	
	
	  // Header indices 0 to 14 cover fifteen columns, four fewer than the model, matching the four
	  // code columns created with false as fifth argument. Full-height captions start at row 0
	  // with height 5. Group captions use width 2 and height 2, with their two sub-captions
	  // starting at row 2 with height 3, so 2+3 equals the 5 passed to setH.
	  ui= new GroupableTableHeaderUI();
	  ui.setH(5,this.PAG.getJTable_AnualPlano());
	
	  
	   
	  ui.add_col(0, 0, 1, 5, "<html>Nº da<br>Acção</html>");
	  ui.add_col(1, 0, 1, 5, "<html>Estado da<br>Acção</html>");
	  ui.add_col(2, 0, 1, 5, "Identificação da Acção");
	  ui.add_col(3, 0, 1, 5, "Âmbito de Incidência");
	  ui.add_col(4, 0, 1, 5, "<html>Descrição resumida das<br>Actividades</html>");
	  ui.add_col(5, 0, 1, 5, "Metodologia");
	  ui.add_col(6, 0, 2, 2, "Localização da Acção");
	  ui.add_col(6, 2, 1, 3, "Concelho");
	  ui.add_col(7, 2, 1, 3, "Freguesia");
	  ui.add_col(8, 0, 2, 2, "");
	  ui.add_col(8, 2, 1, 3, "Indicador");
	  ui.add_col(9, 2, 1, 3, "Meta");
	  ui.add_col(10, 0, 2, 2, "Período de execução");
	  ui.add_col(10, 2, 1, 3, "Inicial");
	  ui.add_col(11, 2, 1, 3, "Final");
	  ui.add_col(12, 0, 1, 5, "<html>Orçamento<br>Global<br>(PAP Ano N)</html>");
	  ui.add_col(13, 0, 1, 5, "<html>Orçamento<br>(PEA)</html>");
	  ui.add_col(14, 0, 1, 5, "<html>Orçamento<br>Elegível<br>(PEA)</html>");
	 
	  this.PAG.getJTable_AnualPlano().getTableHeader().setUI(ui);
	  init_handler(this.PAG.getJTable_AnualPlano());
	  
	  
	  this.PAG.getJTable_AnualPlano().tab=this;
	  this.PAG.getJTable_AnualPlano().addKeyListener(new TableKeyListener(this));	  
	  // Final handler width: the scroll pane width minus 21, replacing the value set before the
	  // header was installed.
	  this.handler.width=this.PAG.getJScrollPane_AnualPlano().getWidth()-21; 

 	  // Editors are keyed by model index, not header index: combos sit on the _d columns 1, 3, 5,
 	  // 9, 11 and 12, and the code columns 2, 4, 8 and 10 get no editor here.
 	  handler.set_col_text(0,0.1,"C");
	  handler.set_col_comboS(1,0.15,"C",CTabelas.Estado,0,100);
	  
	  handler.set_col_comboS(3,0.3,"C",CTabelas.Componente,1,160);
	  
	  
	  handler.set_col_comboS(5,0.3,"C",CTabelas.Incidencia,1,400);
      handler.set_col_text(6,0.5,"L");
      
	 
	  handler.set_col_text(7,0.3,"L");
	  handler.set_col_comboS(9,0.2,"C",CTabelas.Concelhos,1,100); 
	  handler.set_col_comboF(12, 0.35, "L", null, 1,200);
      handler.set_col_text(13,0.2,"C");
      handler.set_col_text(14,0.2,"C");
	  handler.set_col_text(15,0.2,"C");
	  handler.set_col_text(16,0.2,"C");
	  handler.set_col_text(17,0.2,"C");	
	  handler.set_col_text(18,0.2,"C");
	  handler.set_col_comboF(11,0.2,null,CTabelas.Freguesias,1,100); 	
	  
	  
	}
    
    /**
     * Fills a freguesia combo for one row. It reads the row's concelho and freguesia codes. An
     * empty concelho clears the FreguesiasF1 list; otherwise the list is filtered on its column 2
     * by that concelho code. The row's freguesia code is then passed to _populateComboBox with the
     * target combo.
     */
    void _filter_populate_freguesias(SteppedComboBox cboFiltered, int row) {
        String freguesia=this.getColValue("freguesia", row);
        String concelho=this.getColValue("concelho", row);

        if (concelho.length()==0) {
           CTabelas.FreguesiasF1.clear_combo();
        } else {
           CTabelas.FreguesiasF1.set_filter(2, concelho);
        }
        CTabelas.FreguesiasF1._populateComboBox(cboFiltered, freguesia);
    }
   
    @Override
    void populate_comboF(String col, SteppedComboBox cbo, int row) {
        _filter_populate_freguesias(cbo, row);
    }

    /**
     * Counts '.' characters, e.g. "3.1" gives 1, "1.2.3" gives 2 and "" gives 0; on_update uses it
     * to tell actions from subactions.
     */
    public int contaPontos(String a) {
    int cont=0;
    for (int i=0;i<a.length();i++) {
            if (a.charAt(i)=='.') {
                    cont++;
            
            }
    }
    return cont;
    
    }
    
 	
   @Override
   void on_update(String colname,int nRow, String v, String x)
    {
    
     // Empty text clears the concelho code, which makes the freguesia combo list empty. Other text
     // is looked up in Concelhos and the result is stored as the code.
     if (colname.equals("concelho_d")) {
    	   	if (v.equalsIgnoreCase("")) {
    	   		setColValue("concelho", nRow, "");
    	   	} else {
    	   		setColValue("concelho", nRow, CTabelas.Concelhos.lookup(1,v,0));
    	   	}
    	}
     
     if (colname.equalsIgnoreCase("freguesia_d")) {
	    	   	if (v.equalsIgnoreCase("")) {
	    	   		setColValue("freguesia", nRow, "");
	    	   	} else {
	    	   		setColValue("freguesia", nRow, CTabelas.Freguesias.lookup(1,v,0));
	    	   	}
    	}

    // Sums orcamento_d over rows whose action number has fewer than three characters, so "1" and
    // "12" count but "1.1" does not. Example: "1"=100, "1.1"=60, "2"=50 gives 150, written to the
    // orcamento field of AnualPlanoR.
    if (colname.equalsIgnoreCase("orcamento_d")) {
   	 double total=0;
   	 for (int i=0;i<this.dados.size();i++) {
   	   if (!this.getColValue("orcamento_d", i).equalsIgnoreCase("") &&
   	      this.getColValue("n_accao_d", i).length()<3) {   		 
   	     total=total+this._lib.to_double(this.getColValue("orcamento_d", i));
   	   }
   	 }
   	 CBData.AnualPlanoR.getByName("orcamento").setStringValue(this._lib.to_string(total));
   }
    
    // Same rule as orcamento_d above, feeding the elegivel field.
    if (colname.equalsIgnoreCase("elegivel_d")) {
   	 double total=0;
   	 for (int i=0;i<this.dados.size();i++) {
   	   if (!this.getColValue("elegivel_d", i).equalsIgnoreCase("") &&
   	     this.getColValue("n_accao_d", i).length()<3) {   		 
   	     total=total+this._lib.to_double(this.getColValue("elegivel_d", i));
   	   }
   	 }
   	 CBData.AnualPlanoR.getByName("elegivel").setStringValue(this._lib.to_string(total));
   }
    
    if (colname.equalsIgnoreCase("inicial_d")) {
    	 // Checks the stored cell text, not v, and clears any non-empty value whose text does not
    	 // start with "2008".
    	 if (!this.getColValue("inicial_d", nRow).equalsIgnoreCase("") &&
    		      !this.getColValue("inicial_d", nRow).startsWith("2008")) {
    		    this.setColValue("inicial_d", nRow,"");
    		   JOptionPane.showMessageDialog(null," Data fora do ano candidatura "+v+". Insira de novo ","Erro",JOptionPane.ERROR_MESSAGE);
    		 }
    }
    
    if (colname.equalsIgnoreCase("final_d")) {
   	 if (!this.getColValue("final_d", nRow).equalsIgnoreCase("") &&
   	    !this.getColValue("final_d", nRow).startsWith("2008")) {
   		this.setColValue("final_d", nRow,"");
   		JOptionPane.showMessageDialog(null," Data fora do ano candidatura "+v+". Insira de novo ","Erro",JOptionPane.ERROR_MESSAGE);
   	 }
    }
    
    
    // The count includes the edited row when its new value is already stored, so a count above one
    // means another row has the same number.
    if (colname.equalsIgnoreCase("n_accao_d") && !v.equalsIgnoreCase("")) {
        int conta=0;
       
        for (int i=0;i<this.dados.size();i++) {
               if (this.getColValue("n_accao_d",i).equalsIgnoreCase(v))
                       conta++;
        }       
        if (conta>1) {
          this.setColValue("n_accao_d", nRow,"");	
          JOptionPane.showMessageDialog(null,"Nº de acção repetida "+v+". Insira nº acção outra vez","Erro",JOptionPane.ERROR_MESSAGE);
        }
      
        // a subaction must belong to an existing action
        if (v.length()>=2 && v.length()<6) {
        	// Accepts v in either of two ways. One: v has a one-dot form like "3.2" whose first
        	// character matches an existing one-character action "3". Two: v's first two
        	// characters equal a one- or two-character number without a dot, e.g. "12.1" under
        	// "12". A two-character v such as "12" meets the second test against its own row if
        	// that row already holds it.
        	boolean encontrou=false;
                for (int i=0;i<this.dados.size();i++) {
                		if (!this.getColValue("n_accao_d",i).equalsIgnoreCase("") && this.getColValue("n_accao_d",i).length()==1 && 
                		    v.substring(0,1).equalsIgnoreCase(this.getColValue("n_accao_d",i) ) && 
                		    v.length()>=3  && contaPontos(v)==1 && v.indexOf(".")==1 
                		    ||
                		    this.getColValue("n_accao_d",i).length()>0 && this.getColValue("n_accao_d",i).length()<3 && 
                		    contaPontos(this.getColValue("n_accao_d",i))==0
                		    && v.substring(0,2).equalsIgnoreCase(this.getColValue("n_accao_d",i))
                		   
                		     ) {
                		  encontrou=true;
                		  break;
                		}
                }
                
                if (!encontrou) {
                	this.setColValue("n_accao_d", nRow,"");	
                	JOptionPane.showMessageDialog(null,"Não existe uma acção a que esta subacção pertença "+v+". Insira nº de acção ","Erro",JOptionPane.ERROR_MESSAGE);
                }
        }
        
        // Rejects numbers longer than five characters or with more than one dot, e.g. "1.2.3".
        // These run after the checks above, so one edit can raise more than one dialog.
        if (v.length()>5 || contaPontos(v)>1) {
            this.setColValue("n_accao_d", nRow,"");	
            JOptionPane.showMessageDialog(null," Subacção não válida "+v+". Insira de novo ","Erro",JOptionPane.ERROR_MESSAGE);
        }
        
    }
    
    
    
    }//end of update
    
  
      
    CHValid_Grp validar(CHValid_Grp err_list, String err_text) 
    {
    if (err_list==null)
	  err_list=new CHValid_Grp(this,err_text);
    if (!this.isEmpty()) {
   	  TabError[] e;
          String mask="-R---------------RR";
    	  for (int i=0;i<this.dados.size();i++) {
    	    e= this.isIncompletAll(i,mask);
    	    for (int ii=0;e!=null && ii<e.length;ii++)
    	    	err_list.add_msg(new CHValid_Msg(e[ii]));
      }
     } else 
  			err_list.add_msg(new CHValid_Msg("lista", "Lista vazia"));
   
       
    for (int i=0;i<this.dados.size();i++) {
        
    	// A row with an action number but no freguesia gets fixed text written into freguesia_d
    	// and still gets a message.
    	if (this.getColValue("freguesia_d", i).equalsIgnoreCase("") && !this.getColValue("n_accao_d", i).equalsIgnoreCase("")) {
    		
    		this.setColValue("freguesia_d", i,"Território de intervenção da ITI");         
    		err_list.add_msg(new CHValid_Msg(new TabError(i,9, "freguesia_d"),"Na linha %L Freguesia - %o"));
    	}
    	
    	// Runs only when both dates are present. An end date equal to the start date is not
    	// reported.
    	if (!this.getColValue("inicial_d", i).equalsIgnoreCase("") && !this.getColValue("final_d", i).equalsIgnoreCase("")) {
    		Date inicio= CFType_Data.parse_date(this.getColValue("inicial_d", i));
    		Date fim= CFType_Data.parse_date(this.getColValue("final_d", i)); 
    	    if (fim.before(inicio)) {
    	       err_list.add_msg(new CHValid_Msg(new TabError(i,15, "inicial_d"),"Na linha %L a data de início é maior que a de fim "));	
    	    }	
    	}
    
     }
   return err_list;	
   
   }
 
   CHValid_Grp validar1(CHValid_Grp err_list, String err_text) 
   {
   if (err_list==null)
	 err_list=new CHValid_Grp(this,err_text);

   int linha=-1; 
   String accao="";
   for (int i=0;i<this.dados.size();i++) {
 	  if (this.getColValue("n_accao_d", i).length()==1) {        	  
      linha=i;
      accao=this.getColValue("n_accao_d", i);
      boolean found=false;
      double valor2008=0;
      for (int j=0;j<this.dados.size();j++) {
   	    if  (this.getColValue("n_accao_d", j).startsWith(accao+".")) {
   	      found=true;
   	      valor2008=valor2008+this._lib.to_double(this.getColValue("orcamento_d", j));
   	   
   	    }
     }
     
      if (!this.getColValue("orcamento_d", linha).equalsIgnoreCase("") && 
      	 !this.getColValue("orcamento_d", linha).equalsIgnoreCase(this._lib.to_string(valor2008)) && found) {     	  
	   err_list.add_msg(new CHValid_Msg(new TabError(linha,45, "orcamento_d"),"Na linha %L o valor da acção não coincide com a soma das subacções para o ano de candidatura"));	
	 } 
     
   }//end if
  } //end of for   
  
   return err_list;
   }
 
   
   CHValid_Grp validar5(CHValid_Grp err_list, String err_text) 
   {
   if (err_list==null)
	 err_list=new CHValid_Grp(this,err_text);

   int linha=-1; 
   String accao="";
   for (int i=0;i<this.dados.size();i++) {
 	  if (this.getColValue("n_accao_d", i).length()==1) {        	  
      linha=i;
      accao=this.getColValue("n_accao_d", i);
      boolean found=false;
      double valor2008=0;
      for (int j=0;j<this.dados.size();j++) {
   	    if  (this.getColValue("n_accao_d", j).startsWith(accao+".")) {
   	      found=true;
   	      valor2008=valor2008+this._lib.to_double(this.getColValue("elegivel_d", j));
   	   
   	    }
     }
     
      if (!this.getColValue("elegivel_d", linha).equalsIgnoreCase("") && 
    	!this.getColValue("elegivel_d", linha).equalsIgnoreCase(this._lib.to_string(valor2008)) && found) {     	  
	   err_list.add_msg(new CHValid_Msg(new TabError(linha,18, "elegivel_d"),"Na linha %L o valor Elegível da acção não coincide com a soma das subacções para o ano de candidatura"));	
	 } 
     
   }//end if
  } //end of for   
  
   return err_list;
   }
   
   CHValid_Grp validar2(CHValid_Grp err_list, String err_text) 
   {
   if (err_list==null)
	 err_list=new CHValid_Grp(this,err_text);

  for (int i=0;i<this.dados.size();i++) {
    boolean found=false;
    if (this.getColValue("estado_d", i).equalsIgnoreCase("Prevista")) {
     for (int j=0;j<CBData.EnquadraLog.dados.size();j++) {
   	  if (this.getColValue("n_accao_d", i).equalsIgnoreCase(CBData.EnquadraLog.getColValue("n_accao_d", j))
   	     &&  
   		 this.getColValue("componente_d", i).equalsIgnoreCase(CBData.EnquadraLog.getColValue("componente_d", j))
   		 &&
   		 this.getColValue("incidencia_d", i).equalsIgnoreCase(CBData.EnquadraLog.getColValue("incidencia_d", j))
   		 &&
   		 this.getColValue("actividades_d", i).equalsIgnoreCase(CBData.EnquadraLog.getColValue("actividades_d", j))
   		 &&
   		 this.getColValue("metodologia_d", i).equalsIgnoreCase(CBData.EnquadraLog.getColValue("metodologia_d", j))
   		 &&
   		 this.getColValue("indicador_d", i).equalsIgnoreCase(CBData.EnquadraLog.getColValue("indicador_d", j))
   		 &&
   		 this.getColValue("meta_d", i).equalsIgnoreCase(CBData.EnquadraLog.getColValue("meta_d", j))
   		 &&
   		 this.getColValue("orcamentog_d", i).equalsIgnoreCase(this.getColValue("orcamento_d", i))
   		 ) {    		 
   		   found= true; 
   	   }
      }//for
    
    if (!found)
 	  err_list.add_msg(new CHValid_Msg(new TabError(i,0, "n_accao_d"),"Na linha %L a acção é diferente da prevista no Plano Plurianual"));	
      
  }//end if
 }//end for 

   return err_list;
   }  
   
CHValid_Grp validar4(CHValid_Grp err_list, String err_text)
{
if (err_list==null)
	err_list=new CHValid_Grp(this,err_text);

     for (int i=0;i<this.dados.size();i++) {
	   
       if (!this.isRowEmpty(i) && !this.getColValue("orcamento_d", i).equalsIgnoreCase("") && !this.getColValue("elegivel_d", i).equalsIgnoreCase("") &&
    		   this._lib.to_double(this.getColValue("elegivel_d", i))>this._lib.to_double(this.getColValue("orcamento_d", i))) {    	  
    	  err_list.add_msg(new CHValid_Msg(new TabError(i,18, "elegivel_d"),"Na Linha %L o Orçamento elegível não pode ser superior ao Orçamento "));	
    	
       	} 
   } //for
 return err_list;	
}
}//end of tabela
