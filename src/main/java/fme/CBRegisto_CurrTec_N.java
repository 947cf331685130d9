/*
 * Builds ten curriculum sub-records for the CurrTec_N page and treats them as one ordered list.
 * Each adicionar_linha call asks the registered CurrTec_N page for a new sub-page, sets its
 * heading label and wraps it in a CBRegisto_CurrTec stored at the given index. xmlPrint wraps each
 * sub-record's output in a Curricula element, getHandler hands the sub-records to the XML reader
 * one by one in that same order, and validar gathers each sub-record's error group under one
 * heading.
 */
package fme;

import java.util.Vector;

class CBRegisto_CurrTec_N extends CBRegisto {
	@Override
	public String getPagina() {return "CurrTec_N";}
	Frame_CurrTec_N PAG;      
	Vector Lista_Curricula = new Vector();

	CBRegisto_CurrTec_N() {

		// Returns without building any rows when the page is not registered, so started is never
		// set by this constructor.
		PAG = (Frame_CurrTec_N) fmeFrame.Paginas.getPage(getPagina());
		if (PAG == null) return;
		initialize();
	}	
	
	CBRegisto_CurrTec_N(Frame_CurrTec_N page) {
		this.PAG = page;	
	    initialize();
	}
	
	void initialize() {
		//----- globais
		this.tag = "CurrTec_N";
		this.started = true;

		//Cria os campos iniciais
		adicionar_linha(0,"DRAP","IDENTIFICAÇÃO DA DRAP (2ª DRAP caso exista)");
		adicionar_linha(1,"AFN","IDENTIFICAÇÃO DA AFN");
		adicionar_linha(2,"ICNB","IDENTIFICAÇÃO DO ICNB");
		adicionar_linha(3,"ONGA","IDENTIFICAÇÃO DA ONGA");
		adicionar_linha(4,"ORG1","IDENTIFICAÇÃO DA ORGANIZAÇÃO REPRESENTATIVA DOS PRODUTORES AGRICOLAS OU FLORESTAIS 1");
		adicionar_linha(5,"ORG2","IDENTIFICAÇÃO DA ORGANIZAÇÃO REPRESENTATIVA DOS PRODUTORES AGRIC0LAS OU FLORESTAIS 2");
		adicionar_linha(6,"ORG3","IDENTIFICAÇÃO DA ORGANIZAÇÃO REPRESENTATIVA DOS PRODUTORES AGRIC0LAS OU FLORESTAIS 3");
		adicionar_linha(7,"ORG4","IDENTIFICAÇÃO DA ORGANIZAÇÃO REPRESENTATIVA DOS PRODUTORES AGRIC0LAS OU FLORESTAIS 4");
		adicionar_linha(8,"ORG5","IDENTIFICAÇÃO DA ORGANIZAÇÃO REPRESENTATIVA DOS PRODUTORES AGRIC0LAS OU FLORESTAIS 5");
		adicionar_linha(9,"ORG6","IDENTIFICAÇÃO DA ORGANIZAÇÃO REPRESENTATIVA DOS PRODUTORES AGRIC0LAS OU FLORESTAIS 6");
	}
	 
	void adicionar_linha(int n,String titulo, String titulo2){
		// Uses the page from the registry rather than PAG, so the constructor that takes a page
		// still adds its rows to the registered page.
		Frame_CurrTec_N curr_N = (Frame_CurrTec_N) fmeFrame.Paginas.getPage("CurrTec_N");
		Frame_CurrTec curr = curr_N.nova_pagina(titulo,n);
		curr.jLabel_CurrTec.setText(titulo2);
	 	Lista_Curricula.insertElementAt(new CBRegisto_CurrTec(curr),n);
	 	curr.getJTextField_Nome().setEditable(true);
	}
	
	//tratamento das alteracoes dos campos
	void actualizar(){
			
	}
			
	void actualizar(int nRow){
	}
	 	 	 
	void on_update(String colname,int nRow,String v){
		if      (colname.equals("nome"))			actualizar(nRow);	
	}

	public String xmlPrint(){	
		String xml = "";
		for (int i=0;i<this.Lista_Curricula.size();i++)
		{
				xml+= "<Curricula>\n";
				xml+=((CBRegisto_CurrTec)Lista_Curricula.elementAt(i)).xmlPrint();
				xml+= "</Curricula>\n";
			
		
		}		
		
		return xml;
	}
	
int xml_input_counter=-1;
	
	public void xmlValue(String path,String tag,String v){
		super.xmlValue(path,tag,v);
		System.out.println(tag+"-"+path+"-"+v);
	}
	
	public XMLDataHandler getHandler(String path){
		
		// The counter starts at -1, so the first Curricula element maps to index 0, the second to
		// 1, and so on; the input must list the blocks in the same order as initialize.
		if(path.endsWith("/Medida241/CurrTec_N/Curricula"))
		{
			xml_input_counter++;
			return (CBRegisto_CurrTec) this.Lista_Curricula.elementAt(xml_input_counter);
		}
		
		return null;
	}
	
	CHValid_Grp validar(CHValid_Grp err_list) {
		if (err_list==null) err_list=new CHValid_Grp(this,"Identificação");
		
		for (int i=0;i<Lista_Curricula.size();i++)
		{
			err_list.add_grp(((CBRegisto_CurrTec)Lista_Curricula.elementAt(i)).validar(null));
		}
		return err_list;
	}
}
