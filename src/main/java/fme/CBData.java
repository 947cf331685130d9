/*
 * Holds the form's shared state in static fields: the XML header values, the configuration
 * options, a dirty flag and one instance of each data record and table. The constructor creates
 * these components and the XML parser, and hconfig fills the options from the parsed configuration
 * hash. before_open and after_open bracket the reading of a file, and between them xmlValue
 * receives the header tags. clear, extract, stop_editing and after_open reach the records and
 * tables by walking this class's declared fields through reflection.
 */
package fme;

import java.lang.reflect.Field;

import javax.swing.JOptionPane;

/**
* Cabeçalho XML:
*
*	<Header>
* 		<vs> </vs>
*		<medida> </medida>
*		<componente></componente>
*		<pagina></pagina>
*		<exportado></exportado>
*		<T_subst> </T_subst>
*		<T> </T>
*   </Header>
*
* Instruções de configuração (cfg_file):
*
*	ano_cand_inicial=
*	ano_cand_final=
*/
class CBData extends XMLDataHandler {

	static final String SERVER = "forms-server.example";
	static final String ATEND = "atend-cand/atend.php";
	/**
	 * Regular expression for a T reference: the letter T, nine digits, a hyphen and eight digits.
	 */
	static final String T_FMT = "T\\d{9}-\\d{8}";
	
	static final String VSN = "1.02";
	static final String VSD = "2008-11-14";
	/**
	 * Program version written into every saved header; xmlValue puts a file's version into vs_lida
	 * instead, so this one is never overwritten.
	 */
	static final String vs = VSN + " de " + VSD;
	/**
	 * Starts equal to vs, so compara_vs stays silent unless a file supplies a different version.
	 */
	static String vs_lida=vs;
	/**
	 * Kept as text; after_open turns an empty value read from a file back into "0".
	 */
	static String exportado="0";
	static String T="", T_subst="";
	/**
	 * ambito is the set of characters that no_ambito tests against; hconfig rebuilds it as "T"
	 * followed by the configured value, so a configured "AB" gives "TAB".
	 */
	static String pagina="", medida="", ambito="T", componente=null, extensao="zip";
	static String server=SERVER, atend=ATEND, aviso=null, cfg_param=null;
	/**
	 * Set true only when the configuration value is exactly "S".
	 */
	static boolean reconfig=false;
    static XMLParser xml_parser;
	/**
	 * True from before_open until after_open, while a file's XML is being read.
	 */
	static boolean reading_xml=false;
        
        /**
         * Cleared by clear and after_open, so a freshly cleared or opened form starts unmodified;
         * setDirty raises it.
         */
        static boolean dirty=false;
        static public void setDirty(){
            dirty=true;
        }
        static public void resetDirty(){
            dirty=false;
        }
        
	/**
	 * Assigns the static component fields, so each new CBData replaces the previous components and
	 * parser. Records such as CBRegisto_AnualPlano look up their page in fmeFrame.Paginas, so
	 * those pages must already be registered or the records return unstarted.
	 */
	public CBData() {

		tag="Medida241";

		/** Componentes base **/
		Params = new CBRegisto_Params();
		Promotor = new CBRegisto_Promotor();
    currtec = new CBRegisto_CurrTec_N();
		ElegProm = new CBRegisto_ElegProm();
		Declara = new CBRegisto_Declara();
		Indicadores = new CBTabela_Indicadores();
		EnquadraLog = new CBTabela_EnquadraLog();
		EnquadraLogR = new CBRegisto_EnquadraLog();
		AnualPlano = new CBTabela_AnualPlano();
		AnualPlanoR = new CBRegisto_AnualPlano();
		Plano = new CBRegisto_XmlPath("Plano");
		PlanoAnual = new CBTabela_PlanoAnual();
		PlanoAnualR = new CBRegisto_PlanoAnual();
		Financeiro = new CBRegisto_XmlPath("Financeiro");

        xml_parser = new XMLParser(this);
	}
        
        /** Configuração **/

	static void hconfig() {

		/*******************************************************************/
		/** OPÇÕES de v. ambiente que correspondem às opções disponíveis  **/
		/** nas instruções de configuração                                **/
		/*******************************************************************/

		/*** Ano candidatura */
		CFLib.VLD_ANO_CAND.ano_inicial=2008;
		// Every option is reset to its default before the hash is read, so a key missing from the
		// configuration falls back to its default instead of keeping a value from an earlier call.
		CFLib.VLD_ANO_CAND.ano_final=2010;

		componente=null;
  	extensao="zip";
		medida=null;
		ambito="T";

		/* Aviso */
		aviso=null;

		/* Servidor */
		server=SERVER;

		/* Script */
		atend=ATEND;

		/* Param input via config file */
		cfg_param=null;

		reconfig=false;

		/**---------------------------------------------*/
		/** Parse hash: var_value é convertido para tipo final **/
		/**---------------------------------------------*/

		if (CParseConfig.hconfig.get("ano_cand_inicial") != null)
			CFLib.VLD_ANO_CAND.ano_inicial = Integer.parseInt(CParseConfig.hconfig.get("ano_cand_inicial").toString());

		// Integer.parseInt throws NumberFormatException on non-numeric text, which ends hconfig
		// early and leaves the later options at their defaults.
		if (CParseConfig.hconfig.get("ano_cand_final") != null)
			CFLib.VLD_ANO_CAND.ano_final = Integer.parseInt(CParseConfig.hconfig.get("ano_cand_final").toString());

		if (CParseConfig.hconfig.get("componente") != null)
			componente = (String) CParseConfig.hconfig.get("componente");

		if (CParseConfig.hconfig.get("extensao") != null)
			extensao = (String) CParseConfig.hconfig.get("extensao");

		if (CParseConfig.hconfig.get("medida") != null)
			medida = (String) CParseConfig.hconfig.get("medida");

		/* Aviso */
		if (CParseConfig.hconfig.get("aviso") != null) 
			aviso = (String) CParseConfig.hconfig.get("aviso");

		/* Servidor */
		if (CParseConfig.hconfig.get("server") != null) 
			server = (String) CParseConfig.hconfig.get("server");

		/* Script */
		if (CParseConfig.hconfig.get("atend") != null) 
			atend = (String) CParseConfig.hconfig.get("atend");

		/* Param input via config file */
		if (CParseConfig.hconfig.get("cfg_param") != null) 
			cfg_param = (String) CParseConfig.hconfig.get("cfg_param");

		/* Âmbito */
		if (CParseConfig.hconfig.get("ambito") != null)
			ambito += (String) CParseConfig.hconfig.get("ambito");

		/* Reconfiguração */
		if (CParseConfig.hconfig.get("reconfig") != null) 
			reconfig = ((String) CParseConfig.hconfig.get("reconfig")).equals("S");

	} // static void hconfig 

	static void extract() {

    		// get(null) throws for instance fields, and the empty catch skips them, so only static
    		// fields holding a CBRegisto get extract; fields that are still null fail the
    		// instanceof test.
    		Field fld[]=CBData.class.getDeclaredFields();
		for (int i=0;i<fld.length;i++) {
			try {
				Object sf=fld[i].get(null);

				if (sf instanceof CBRegisto) {
					((CBRegisto) sf).extract();
				}

      			} catch (Exception e) {}
    		}

	} // void extract

	static void clear() {

		// Header values return to their empty-file state before the pages are cleared.
		exportado="0";
    		T_subst = "";
    		T = "";

        	fmeFrame.contexto = "menu";

		// Table and field editors are ended before any page is emptied.
		stop_editing();

		// Clear all Fme pages
		for (int i=0; i<fmeFrame.Load.size(); i++) {
			// Each loaded page's frame is cast to Pagina_Base; an entry of any other type throws
			// ClassCastException and stops the loop.
			fmePagina f=(fmePagina) fmeFrame.Load.elementAt(i);
			((Pagina_Base) f.frame).clear_page();
		}

        // Reset after the pages are cleared, so the emptied form counts as unmodified.
        resetDirty();

	} // static void clear

	/**
	 * Must run before a file is parsed; after_open sets reading_xml back to false.
	 */
	static void before_open() {
        currtec.xml_input_counter=-1;
		reading_xml=true;
	} // static void before_open

	static void after_open() {
		reading_xml=false;

        // Runs after reading, because vs_lida is only set when xmlValue meets the vs tag.
        compara_vs();
		
		// Reset exportado quando está vazio
		if (exportado.equals(""))
		    exportado="0";
		
		// Trigger after_open nas tabelas
		Field fld[]=CBData.class.getDeclaredFields();
		// Same reflective walk as extract, but it gives each CBTabela field its after_open hook.
		for (int i=0;i<fld.length;i++) {
			try {
				Object sf=fld[i].get(null);
				if (sf instanceof CBTabela) {
					((CBTabela) sf).after_open();
				}
      		} catch (Exception e) {}
    	}
	   // Last step, so any setDirty raised by the table hooks during loading is cleared.
	   resetDirty();
	} // static void after_open

	/** 
	  * Informa quando a versão que abriu o ficheiro tem vers. superior à do programa
	  */
	static void compara_vs() {
		// compareTo is lexicographic on the whole string, so versions are compared character by
		// character, not numerically; an equal or lower version gives no warning.
		if (vs_lida.compareTo(vs)>0) {
			String msg = "O ficheiro de pedido de apoio que abriu é de uma versão posterior ("+vs_lida+")"+
				" à do formulário ("+vs+").\nPoderão ocorrer alguns problemas!";
			JOptionPane.showMessageDialog(null, msg, "Aviso", JOptionPane.WARNING_MESSAGE);
		}
	} // static void compara_vs

	/* *****************************************************************/
	/* XML output                                                      */
	/* *****************************************************************/

    @Override
    public String xmlPrint() {
		// Values are concatenated without escaping, and a null medida or componente is written as
		// the text null; pagina comes from the current page's tag, not from the pagina field.
		String xml= "\n<Header>\n";
		xml += "<vs>"+vs+"</vs>\n";
		xml += "<medida>"+medida+"</medida>\n";
		xml += "<componente>"+componente+"</componente>\n";
		xml += "<pagina>"+fmeFrame.Paginas.getTag()+"</pagina>\n";
		xml += "<exportado>"+exportado+"</exportado>\n";
		xml += "<T_subst>"+T_subst+"</T_subst>\n";
		xml += "<T>"+T+"</T>\n";
		xml += "</Header>\n";
		return xml;
    } // xmlPrint

	/* *****************************************************************/
	/* XML input                                                       */
	/* *****************************************************************/

	@Override
	public void xmlValue(String path, String tag, String v) {
		/** Header **/
		if (tag.equals("vs"))		vs_lida=v;
		// path is ignored, and only the six header tags shown here are taken; any other tag leaves
		// the fields unchanged.
		if (tag.equals("medida"))	medida=v;
		if (tag.equals("pagina"))	pagina=v;
		if (tag.equals("exportado"))	exportado=v;
		if (tag.equals("T_subst"))	T_subst=v;
		if (tag.equals("T"))		T=v;
	} // xmlValue

	/* **************************************************************** */
	/* Interface com main frame					    */
	/* **************************************************************** */

	static void stop_editing() {

		// Stop editing das tabelas
		Field fld[]=CBData.class.getDeclaredFields();
		// Ends editing in every CBTabela field, then calls cancel_editing on
		// CHCampo_InputVerifier.editing when it is set.
		for (int i=0;i<fld.length;i++) {
			try {
				Object sf=fld[i].get(null);
				if (sf instanceof CBTabela) {
					((CBTabela) sf).stop_editing();
				}
      		} catch (Exception e) {}
    	}

		if (CHCampo_InputVerifier.editing != null)
			CHCampo_InputVerifier.editing.cancel_editing();

	} // static void stop_editing

	// Retorna true quando algum caráter de ref existe no âmbito
	static boolean no_ambito(String ref) {

		// Example: ambito "TAB" and ref "XB": 'X' is absent and 'B' is found, so the result is
		// true. An empty ref skips the loop and gives false.
		for (int i=0; i<ref.length(); i++) {
			if (ambito.indexOf(ref.charAt(i)) >= 0)
				return true;
		}

		return false;

	} // static boolean no_ambito

	/** Dados permanentes **/

	public static CBRegisto_Params Params;

	/**
	 * Static, so the whole program shares one instance of each component, replaced whenever CBData
	 * is constructed.
	 */
	public static CBRegisto_Promotor Promotor;

	/**
	 * before_open sets this record's XML input counter to -1.
	 */
	public static CBRegisto_CurrTec_N currtec;

	public static CBRegisto_Declara Declara;

	public static CBTabela_EnquadraLog EnquadraLog;

	public static CBRegisto_EnquadraLog EnquadraLogR;

	public static CBTabela_Indicadores Indicadores;

	public static CBRegisto_XmlPath Plano;
	public static CBTabela_AnualPlano AnualPlano;
	public static CBRegisto_AnualPlano AnualPlanoR;
	public static CBTabela_PlanoAnual PlanoAnual;
	public static CBRegisto_PlanoAnual PlanoAnualR;

    public static CBRegisto_XmlPath Financeiro;
	
	/** Dados editáveis apenas nesta interface **/

	public static CBRegisto_ElegProm ElegProm;
}
