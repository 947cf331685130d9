/*
 * Binds five text fields to the totals on the PlanoAnual page and derives limite from valorITI.
 * The constructor links itself to the page and registers the fields. on_update recalculates limite
 * whenever valorITI changes. validar checks valorITI, compares elegivel with limite, and compares
 * elegivel with the global budget.
 */
package fme;

class CBRegisto_AnualPlano extends CBRegisto {

	@Override
	public String getPagina() { return pag; }
	/**
	 * Stays null if the page is not found; the constructor then returns without setting started or
	 * adding any fields.
	 */
	Frame_PlanoAnual PAG=null;
	String pag=null;

	// Construtor
	CBRegisto_AnualPlano() {

		pag = "PlanoAnual";
		tag = "AnualPlanoR";

		PAG = (Frame_PlanoAnual) fmeFrame.Paginas.getPage(pag);
		if (PAG == null) return;
		PAG.CBData_AnualPlanoR=this;
		started=true;

		Campos.add(new CHCampo_Text("valorITI",
					    PAG.getJTextFieldMontanteTotalValor(),
					    CFLib.VLD_VALOR_S,this));

		Campos.add(new CHCampo_Text("limite",
					    PAG.getjTextFieldLimite(),
					    CFLib.VLD_VALOR_S,this));

		Campos.add(new CHCampo_Text("elegivel",
					    PAG.getJTextFieldTotalValorElegivel(),
					    CFLib.VLD_VALOR_S,this));

		Campos.add(new CHCampo_Text("orcamento",
					    PAG.getjTextFieldTotalOrcamento(),
					    CFLib.VLD_VALOR_S,this));

		Campos.add(new CHCampo_Text("global",
					    PAG.getJTextFieldOrcGlobal(),
					    CFLib.VLD_VALOR_S,this));
	}

	//--------------------------------------

	@Override
	void on_update(String tag) {
		
		// limite is 2.5% of valorITI, never below 50000: 1,000,000 gives 25,000, so "50000" is
		// stored; 4,000,000 gives 100,000, which is stored as is. An empty or non-numeric valorITI
		// clears limite.
		if (tag.equalsIgnoreCase("valorITI")) {		
			if (!getByName("valorITI").getStringValue().equalsIgnoreCase("") &&
					_lib.is_value(getByName("valorITI").getStringValue(),',',',')){ 
				String valor = getByName("valorITI").getStringValue();
				CBData.AnualPlanoR.getByName("valorITI").setStringValue(valor);
				double limite = _lib.to_double(valor)*0.025;
				if(limite <= 50000) {
					CBData.AnualPlanoR.getByName("limite").
						setStringValue("50000");
				}
				else {
					CBData.AnualPlanoR.getByName("limite").
						setStringValue(_lib.to_string(limite));
				}
			}	
			else {
				CBData.AnualPlanoR.getByName("limite").
					setStringValue("");
			}
		}
	} // on_update

	//--------------------------------------

	CHValid_Grp validar(CHValid_Grp err_list, String err_text) {

		if (err_list==null)
			err_list=new CHValid_Grp(this,err_text);


		if (getByName("valorITI").isEmpty())
				err_list.add_msg(new CHValid_Msg("valorITI",
					 "Montante total da ITI  - %o"));
		// An elegivel total above the derived limite is an error.
		if ((_lib.to_double(CBData.AnualPlanoR.getByName("elegivel").getStringValue()) >
				_lib.to_double(CBData.AnualPlanoR.getByName("limite").getStringValue()))) {

			err_list.add_msg(new CHValid_Msg(PAG.jLabelMontanteTotalElegivel.getText(),
					 "Montante total do PEA excede o valor máximo elegível"+
					 "  - %o"));
		}

		// Both directions are measured against 15% of global: with global 100, an elegivel of 80
		// differs by 20 and is flagged, while 114 differs by 14 and passes. The check is skipped
		// when either value is empty.
		if (!getByName("global").v.equalsIgnoreCase("") && !getByName("elegivel").v.equalsIgnoreCase("")) {
			double global = _lib.to_double(getByName("global").v);
			double elegivel = _lib.to_double(getByName("elegivel").v);
			if(global >= elegivel) {
				if((global - elegivel) > global*0.15) {
					err_list.add_msg(new CHValid_Msg(PAG.jLabelMontanteTotalElegivel.getText(),
						"Montante total elegível para o ano N do Plano de Execução Anual difere"+
						" em mais de 15% do valor total para o ano N do Orçamento Global (PAP)" ));
				}
			}
			else {
				if((elegivel - global) > global*0.15) {
					err_list.add_msg(new CHValid_Msg(PAG.jLabelMontanteTotalElegivel.getText(),
						"Montante total elegível para o ano N do Plano de Execução Anual difere"+
						" em mais de 15% do valor total para o ano N do Orçamento Global (PAP)" ));
				}
			}
		}
					
		return err_list;
	} // CHValid_Grp validar
}
