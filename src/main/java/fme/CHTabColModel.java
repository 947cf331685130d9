package fme;

/**
 * Coluna de uma tabela (CBTabela): nome (chave de getColValue e do XML), título, se é editável, se
 * é mostrada e o tipo que verifica os valores (ou null).
 */
class CHTabColModel {

	String name, header;
	boolean editable, visible;
	CFType vld;
	boolean is_check = false;

	CHTabColModel(String name, String header, int k, boolean editable, boolean visible, CFType vld) {
		this.name = name;
		this.header = header;
		this.editable = editable;
		this.visible = visible;
		this.vld = vld;
	}
}
