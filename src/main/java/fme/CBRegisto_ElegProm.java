/*
 * Shows the promoter eligibility checkboxes listed in CTabelas.Declara on the Declaracao page and
 * moves their values to and from XML. The constructor registers this record on the page and builds
 * an ElegList whose fields are named prom_ plus each row's letter; refresh lays them out again,
 * writes the notes and resizes the panel. xmlValue and xmlEnd restore values one Reg element at a
 * time, and validar reports visible boxes left empty.
 */
package fme;

import javax.swing.JCheckBox;

class CBRegisto_ElegProm extends CBRegisto {
	final static String prefix = "prom";

	@Override
	public String getPagina() {return pag;}
	
	Frame_Declaracao PAG = null;

	ElegList mostra;
	String pag;
	CBRegisto_ElegProm() {
		pag = "Declaracao";
		this.tag = "ElegProm";

		PAG = (Frame_Declaracao) fmeFrame.Paginas.getPage(pag);
		if (PAG == null) return;	
		PAG.CBData_ElegProm = this;

		 //----- globais
    	this.started = true;
    	mostra = new ElegList(this,CTabelas.Declara,PAG.getjPanel_Promotor(),PAG.get_promotor_top(),prefix,
    			Frame_Declaracao.box_left,Frame_Declaracao.box_width,Frame_Declaracao.all_width,Frame_Declaracao.one_width);
    	
    	refresh();    
	}

	void refresh() {
		mostra.refresh(PAG.get_promotor_top());
		PAG.jLabel_Notas.setText("<html>"+mostra.notas+"</html>");
        PAG.set_promotor_size(mostra.height,mostra.n_notas);
	}
	public String xmlPrint(){	
		String xml = "";
		for (int i=0;i < CTabelas.Declara.data_table.size();i++)
		{
			// Column 0 of each table row is the item letter; for example, a first row with letter
			// a becomes n_ordem 1 and simbolo a).
			String letra = ((String[])CTabelas.Declara.data_table.elementAt(i))[0];
			
			CHCampo fld = this.getByName("prom_"+letra);
			if (fld!= null){
				xml+= "<Reg>\n";
				xml+= "<n_ordem>"+Integer.toString(i+1)+"</n_ordem>\n";
				xml+= "<simbolo>"+letra+")"+"</simbolo>\n";
				xml+= "<valor>"+fld.getStringValue()+"</valor>\n";
				xml+= "</Reg>\n";
			}
			
		}
			
		return xml;
	}
	
	String reg_letra; 
	String reg_valor;
	public void xmlBegin(String tag){
	}
	public void xmlValue(String path,String tag,String v){
		
		if (tag.equals("simbolo")){
			// Drops the trailing parenthesis written by xmlPrint, so a) gives a; an empty value
			// makes substring throw.
			reg_letra = v.substring(0, v.length()-1);
		}
		
		if (tag.equals("valor"))
			this.reg_valor = v;		
		
	}
	public void xmlEnd(String tag){
		
		if(!tag.endsWith("ElegProm/Reg")) return;


		CHCampo opt =this.getByName("prom_"+this.reg_letra);
		if(opt!=null) opt.setStringValue(this.reg_valor);
		
	}
	
	void on_update(String tag) {
		
	}
			
	CHValid_Grp validar(CHValid_Grp err_list) {
        String letra;
		if (err_list==null) err_list=new CHValid_Grp(this,"Elegibilidade do Promotor");

		this.extract();
		
        for (int i=0;i < CTabelas.Declara.data_table.size();i++)
        {
            letra = ((String[])CTabelas.Declara.data_table.elementAt(i))[0];
            CHCampo_Opt opt = (CHCampo_Opt)this.getByName("prom_"+letra);
            
            // Only the first component's visibility is checked, so items whose checkbox is hidden
            // are never required.
            if(opt!=null && ((JCheckBox)opt.jcomps.elementAt(0)).isVisible())
            	if (opt.isEmpty()) err_list.add_msg(new CHValid_Msg(prefix+"_"+letra,"Alínea "+letra+") - %o"));
	         
        }	
				
		return err_list;
	}
}
