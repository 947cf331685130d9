/*
 * Binds the CurrTec page's identification, legal-form, representative and contact inputs to named
 * text and combo fields, keeps dependent fields in step, and checks that required ones are filled.
 * Both constructors end in initialize, which links the record to its page and registers the
 * fields. on_update reacts to changes of car_jur and concelho. validar adds one message per
 * missing required field to an error group.
 */
package fme;

class CBRegisto_CurrTec extends CBRegisto {

	/*---------------------------------------------------------------------*/
	/* Instância dos componentes CHCampo numa tabela                       */
	/*---------------------------------------------------------------------*/

	Frame_CurrTec PAG;

	@Override
	public String getPagina() { return "CurrTec"; }

	// Construtor
	CBRegisto_CurrTec() {

		// Returns without initializing when the page is not found, so no fields are registered and
		// started stays unset.
		PAG = (Frame_CurrTec) fmeFrame.Paginas.getPage(getPagina());
		if (PAG == null) return;

		initialize();
	}

	// Construtor com a página dada
	CBRegisto_CurrTec(Frame_CurrTec frame) {
		// frame must be non-null, because initialize dereferences it at once.
		PAG=frame;
		initialize();
	}

	void initialize() {

		// The page gets a reference to this record before any field is built.
		PAG.CBData_CurrTec=this;
		tag="CurrTec";

		started=true;

		/*---------------------------------------------------------------*/
		/* Campos do Componente - preencher com o instanciador           */
		/*---------------------------------------------------------------*/

		Campos.add(new CHCampo_Text("nif",
						 		PAG.getJTextField_NIF(),
								CFLib.VLD_NIF, this));

		Campos.add(new CHCampo_Text("nome",
						 		PAG.getJTextField_Nome1(),
								null, this));

		Campos.add(new CHCampo_Text("morada",
						 		PAG.getJTextField_Morada(),
								null));

		Campos.add(new CHCampo_Text("localidade",
						 		PAG.getJTextField_Localidade(),
								null));

		Campos.add(new CHCampo_Text("cod_postal",
						 		PAG.getJTextField_CodPostal(),
								CFLib.VLD_COD_POSTAL));

		Campos.add(new CHCampo_Text("loc_postal",
						 		PAG.getJTextField_LocPostal(),
								null));

		// Combo fields take their options from the given CTabelas table.
		Campos.add(new CHCampo_Combo("concelho",
						 		CTabelas.ConcelhosF1,
			 			 		PAG.getJComboBox_Concelho(),
								this));

		Campos.add(new CHCampo_Text("distrito",
						 		PAG.getJTextField_distrito(),
								null, this));

		Campos.add(new CHCampo_Combo("car_jur",
						 		CTabelas.CaracJurF1,
			                     		PAG.getJComboBox_CaracJur(),
								this));

		Campos.add(new CHCampo_Text("car_jur2",
						 		PAG.getJTextField_CaractJur(),
								null, this));

		Campos.add(new CHCampo_Text("rep_ela",
						 		PAG.getJTextField_rep_ela(),
								null));

		Campos.add(new CHCampo_Text("delegacao",
			    					PAG.getJTextField_Delega(),
								null));

		Campos.add(new CHCampo_Text("rep_morada",
						 		PAG.getJTextField_rep_morada(),
								null));

		Campos.add(new CHCampo_Text("rep_tlm",
						 		PAG.getJTextField_rep_tlm(),
								null));

		Campos.add(new CHCampo_Text("rep_loc1",
						 		PAG.getJTextField_rep_loc1(),
								null));

		Campos.add(new CHCampo_Text("rep_loc2",
						 		PAG.getJTextField_rep_loc2(),
								CFLib.VLD_COD_POSTAL));

		Campos.add(new CHCampo_Text("rep_loc3",
						 		PAG.getJTextField_rep_loc3(),
								null));

		Campos.add(new CHCampo_Text("rep_mail",
						 		PAG.getJTextField_rep_mail(),
								CFLib.VLD_EMAIL));


		Campos.add(new CHCampo_Text("telefone",
						 		PAG.getJTextField_Telefone(),
								null));

		Campos.add(new CHCampo_Text("telefax",
						 		PAG.getJTextField_Telefax(),
								null));

		Campos.add(new CHCampo_Text("email",
						 		PAG.getJTextField_EMail(),
								CFLib.VLD_EMAIL));

    		Campos.add(new CHCampo_Text("url",
		    						PAG.getJTextField_URL(),
								null));

		// Must come after the fields are registered, because it reads the current car_jur value
		// through getByName.
		_filter_populate_carac_jur(PAG.getJComboBox_CaracJur());

	} // initialize



	/*---------------------------------------------------------------------*/
	/* Carregar tabelas nas SteppedComboxes especializadas deste registo   */
	/*---------------------------------------------------------------------*/

	void _filter_populate_carac_jur(SteppedComboBox cboFiltered) {
	    // Fills the combo from CaracJurF1, passing the current car_jur value along.
	    CTabelas.CaracJurF1._populateComboBox(cboFiltered,getByName("car_jur").v);
	} // _filter_populate_carac_jur

	/*---------------------------------------------------------------------*/
	/* on_update() - daemon para actualizar campos                         */
	/*---------------------------------------------------------------------*/

	@Override
	void on_update(String tag) {

		if (tag.equalsIgnoreCase("car_jur")) {
			// Only code "222" makes car_jur2 editable; any other value clears car_jur2 and locks
			// it, so no leftover text stays behind.
			if (getByName("car_jur").v.equalsIgnoreCase("222")) {
				PAG.getJTextField_CaractJur().setEditable(true);
			} else {
				getByName("car_jur2").clear();
				PAG.getJTextField_CaractJur().setEditable(false);
			}
		}

		if (tag.equals("distrito")) {

		}

		if (tag.equals("concelho")) {
			// Fills distrito through two lookups: a code taken from the Concelhos row for the
			// chosen concelho, then the Distritos entry for that code. An empty concelho clears
			// distrito.
			String concelho=getByName("concelho").getStringValue();
			if (concelho.length()>0) {
				String cod_conc=CTabelas.Concelhos.lookup(0,concelho,2);
				getByName("distrito").setStringValue(
					CTabelas.Distritos.lookup(0,cod_conc,1));
			} else {
				getByName("distrito").setStringValue("");
			}
		}
	} // on_update



	/*------------------------------------------------------------------------*/
	/* validar()                                                              */
	/*------------------------------------------------------------------------*/

	CHValid_Grp validar(CHValid_Grp err_list) {

		// A null list starts a new group titled with the page label's text.
		if (err_list==null)
			err_list=new CHValid_Grp(this,
						 		PAG.jLabel_CurrTec.getText());

		// Registo vazio não é validado
		if (isEmpty())
			return err_list;

		// Reached only for a non-empty record; from here each field except url is required and
		// adds its own message when empty.
		if (getByName("nif").isEmpty())
			err_list.add_msg(new CHValid_Msg("nif",
							 		" Nº Identificação Fiscal - %o"));

		if (getByName("nome").isEmpty())
			err_list.add_msg(new CHValid_Msg("nome",
							 		" Nome - %o"));

		if (getByName("morada").isEmpty())
			err_list.add_msg(new CHValid_Msg("morada",
							 		" Morada - %o"));

		if (getByName("localidade").isEmpty())
			err_list.add_msg(new CHValid_Msg("localidade",
							 		" Localidade - %o"));

		if (getByName("cod_postal").isEmpty())
			err_list.add_msg(new CHValid_Msg("cod_postal",
							 		" Codigo postal - %o"));

		if (getByName("loc_postal").isEmpty())
			err_list.add_msg(new CHValid_Msg("loc_postal",
							 		" Localidade postal - %o"));

		if (getByName("concelho").isEmpty())
			err_list.add_msg(new CHValid_Msg("concelho",
							 		" Concelho - %o"));

		if (getByName("distrito").isEmpty())
			err_list.add_msg(new CHValid_Msg("distrito",
							 		" Distrito - %o"));

		// car_jur2 is required only with code 222, the same case in which on_update makes it
		// editable.
		if (getByName("car_jur").isEmpty()) {
			err_list.add_msg(new CHValid_Msg("car_jur",
							 		" Caracterização jurídica - %o"));
		} else {
			if (getByName("car_jur").v.equalsIgnoreCase("222")) {
				if (getByName("car_jur2").isEmpty())
					err_list.add_msg(new CHValid_Msg("car_jur2",
							 		" Caracterização jurídica(Outras) - %o"));
			}
		}

		if (getByName("rep_ela").isEmpty())
			err_list.add_msg(new CHValid_Msg("rep_ela",
							 		" Nome do representante - %o"));

		if (getByName("delegacao").isEmpty())
			err_list.add_msg(new CHValid_Msg("delegacao",
							 		" Delegação - %o"));

		if (getByName("rep_morada").isEmpty())
			err_list.add_msg(new CHValid_Msg("rep_morada",
							 		" Morada do representante - %o"));

		if (getByName("rep_tlm").isEmpty())
			err_list.add_msg(new CHValid_Msg("rep_tlm",
							 		" Telefone do representante - %o"));

		if (getByName("rep_loc1").isEmpty())
			err_list.add_msg(new CHValid_Msg("rep_loc1",
							 		" Localidade do representante - %o"));

		if (getByName("rep_loc2").isEmpty())
			err_list.add_msg(new CHValid_Msg("rep_loc2",
							 		" Código Postal do representante - %o"));

		if (getByName("rep_loc3").isEmpty())
			err_list.add_msg(new CHValid_Msg("rep_loc3",
							 		" Localidade Postal do representante - %o"));

		if (getByName("rep_mail").isEmpty())
			err_list.add_msg(new CHValid_Msg("rep_mail",
							 		" Email do representante - %o"));

		if (getByName("telefone").isEmpty())
			err_list.add_msg(new CHValid_Msg("telefone",
							 		" Telefone - %o"));

		if (getByName("telefax").isEmpty())
			err_list.add_msg(new CHValid_Msg("telefax",
							 		" Telefax - %o"));

		if (getByName("email").isEmpty())
			err_list.add_msg(new CHValid_Msg("email",
							 		" Email - %o"));

		// Returns the group passed in, or the new one, with any messages appended.
		return err_list;

	} // CHValid_Grp validar()

}
