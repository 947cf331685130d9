/*
 * Binds the budget and eligible-value totals of the D5_Plano page to this record as value fields
 * and registers it on the page; if the page is missing, the constructor returns before adding any
 * field.
 */
package fme;

class CBRegisto_PlanoAnual extends CBRegisto {
	@Override
    public String getPagina() {return pag;}
	
	Frame_D5_Plano PAG = null;

	String pag = null;
	public  CBRegisto_PlanoAnual() {
		this.pag = "D5_Plano";
        this.tag = "PlanoAnual";
        this.PAG = (Frame_D5_Plano) fmeFrame.Paginas.getPage(pag);
        if (PAG == null) return;
        this.PAG.CBData_PlanoAnualR=this;
        this.started = true;    
        
        this.Campos.add(new CHCampo_Text("orcamento",this.PAG.getJTextFieldTotalOrcamento(),CFLib.VLD_VALOR_S,this));
        this.Campos.add(new CHCampo_Text("elegivel",this.PAG.getJTextFieldTotalValorElegivel(),CFLib.VLD_VALOR_S,this));
        
    }
	
	
	
}
