package fme;

/**
 * Base de tudo o que é gravado e lido no ficheiro de dados (XML). Cada componente escreve apenas o
 * seu conteúdo em xmlPrint; quem grava envolve-o em <tag>...</tag>. Na leitura (SAX, ver XMLParser)
 * os caminhos são absolutos e incluem o próprio elemento, p.ex. "/Medida241/Promotor/nome".
 */
class XMLDataHandler {

	String tag;

	/** Página a que pertence o componente */
	public String getPagina() { return null; }

	public String xmlPrint() { return ""; }

	/** Valor de um elemento sem filhos */
	public void xmlValue(String path, String tag, String v) { }

	public void xmlBegin(String path) { }

	public void xmlEnd(String path) { }

	/** Componente que passa a receber a sub-árvore que começa em path, ou null */
	public XMLDataHandler getHandler(String path) { return null; }

	static String xmlEscape(String s) {
		if (s == null) return "";
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}
}
