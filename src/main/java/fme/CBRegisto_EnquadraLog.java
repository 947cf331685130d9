/*
 * Binds three total fields of the PlanoAccao page to this record, each checked as a value by
 * CFLib.VLD_VALOR_S, and registers the record on that page; when the page is missing, nothing is
 * bound and started is not set.
 */
package fme;

class CBRegisto_EnquadraLog extends CBRegisto {
	@Override
    public String getPagina() {return pag;}
	Frame_PlanoAccao PAG = null;
	String pag = null;
	public  CBRegisto_EnquadraLog() {
		this.pag = "PlanoAccao";
        this.tag = "EnquadraLog";
        this.PAG = (Frame_PlanoAccao) fmeFrame.Paginas.getPage(pag);
        if (PAG == null) return;
        this.PAG.CBData_EnquadraLogR=this;
        this.started = true;    
        
        this.Campos.add(new CHCampo_Text("orcamento2008",this.PAG.getJTextFieldTotal2008(),CFLib.VLD_VALOR_S,this));
        this.Campos.add(new CHCampo_Text("orcamento2009",this.PAG.getJTextFieldTotal2009(),CFLib.VLD_VALOR_S,this));
        this.Campos.add(new CHCampo_Text("orcamento2010",this.PAG.getJTextFieldTotal2010(),CFLib.VLD_VALOR_S,this));
    }	
	void on_update(String tag) {
		
		
	} 

}
