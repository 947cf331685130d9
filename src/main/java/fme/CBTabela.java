package fme;

import java.util.Vector;

/**
 * Tabela de dados de uma página: dados guarda uma linha String[] por registo, uma célula por
 * coluna de cols ("" quando vazia). O handler liga-a à JTable da página.
 */
class CBTabela extends XMLDataHandler {

	static final CFLib _lib = new CFLib();

	boolean started = false;
	CHTabColModel[] cols;
	Vector dados = new Vector();
	CHTabela handler;
	GroupableTableHeaderUI ui;
	/** Coluna numerada por numerar(), ou -1 */
	int ordCol = -1;
	/** Linha a preencher na leitura do XML */
	private int xml_row = -1;

	/** Chamado depois de uma célula ser alterada pelo utilizador; x é o valor anterior */
	void on_update(String col, int row, String v, String x) {
	}

	/** Enche a lista de uma coluna comboF para a linha row, quando o editor abre */
	void populate_comboF(String col, SteppedComboBox cbo, int row) {
	}

	void init_dados(int n) {
		dados = new Vector();
		for (int i = 0; i < n; i++) dados.add(linha_vazia());
		refresh();
	}

	String[] linha_vazia() {
		String[] r = new String[cols.length];
		java.util.Arrays.fill(r, "");
		return r;
	}

	void init_handler(JTable_Tip j) {
		handler = new CHTabela(this, j);
	}

	void refresh() {
		if (handler != null) handler.actualiza();
	}

	int colIndex(String col) {
		for (int i = 0; i < cols.length; i++)
			if (cols[i].name.equals(col)) return i;
		return -1;
	}

	String getColValue(String col, int row) {
		int c = colIndex(col);
		if (c < 0 || row < 0 || row >= dados.size()) return "";
		String v = ((String[]) dados.elementAt(row))[c];
		return v == null ? "" : v;
	}

	void setColValue(String col, int row, String v) {
		int c = colIndex(col);
		if (c < 0 || row < 0 || row >= dados.size()) return;
		((String[]) dados.elementAt(row))[c] = v == null ? "" : v;
		if (handler != null) handler.modelo.fireTableRowsUpdated(row, row);
	}

	/** Guarda o valor como o editor da célula: verificado pelo tipo da coluna, com on_update */
	void updateValue(String col, int row, String v) {
		int c = colIndex(col);
		if (c < 0 || row < 0 || row >= dados.size()) return;
		v = v == null ? "" : v.trim();
		CFType vld = cols[c].vld;
		if (v.length() > 0 && vld != null) {
			if (!vld.setText(v, true)) return;
			v = vld.getString();
		}
		String x = getColValue(col, row);
		if (v.equals(x)) return;
		setColValue(col, row, v);
		CBData.setDirty();
		on_update(col, row, v, x);
		if (row == dados.size() - 1 && !isRowEmpty(row)) add_row();
	}

	boolean isEmpty() {
		for (int i = 0; i < dados.size(); i++)
			if (!isRowEmpty(i)) return false;
		return true;
	}

	/** Só contam as colunas editáveis (as numeradas ou calculadas não) */
	boolean isRowEmpty(int row) {
		String[] r = (String[]) dados.elementAt(row);
		for (int c = 0; c < cols.length; c++)
			if (cols[c].editable && r[c].trim().length() > 0) return false;
		return true;
	}

	/** Um erro por coluna 'R' da máscara vazia numa linha que não está vazia, ou null */
	TabError[] isIncompletAll(int row, String mask) {
		if (isRowEmpty(row)) return null;
		Vector e = new Vector();
		String[] r = (String[]) dados.elementAt(row);
		for (int c = 0; c < cols.length && c < mask.length(); c++)
			if (mask.charAt(c) == 'R' && r[c].trim().length() == 0)
				e.add(new TabError(row, c, titulo(c)));
		return e.isEmpty() ? null : (TabError[]) e.toArray(new TabError[e.size()]);
	}

	/** Título da coluna sem HTML */
	String titulo(int c) {
		return cols[c].header.replaceAll("<br>", " ").replaceAll("<[^>]*>", "").trim();
	}

	/** Nenhum valor repetido na coluna, entre as células preenchidas */
	boolean isUnique(String col) {
		for (int i = 0; i < dados.size(); i++)
			for (int j = i + 1; j < dados.size(); j++)
				if (getColValue(col, i).length() > 0 && getColValue(col, i).equalsIgnoreCase(getColValue(col, j)))
					return false;
		return true;
	}

	/** Numera ordCol de 1 em diante nas linhas preenchidas */
	void numerar() {
		int n = 0;
		for (int i = 0; ordCol >= 0 && i < dados.size(); i++)
			((String[]) dados.elementAt(i))[ordCol] = isRowEmpty(i) ? "" : Integer.toString(++n);
		refresh();
	}

	void add_row() {
		dados.add(linha_vazia());
		refresh();
	}

	/** Volta às 12 linhas vazias iniciais */
	void clear() {
		stop_editing();
		init_dados(12);
	}

	/** Deixa só uma linha vazia (a tabela vai ser preenchida pelo programa) */
	void clear1() {
		stop_editing();
		init_dados(1);
	}

	/** Depois de ler o ficheiro: numeração e uma linha vazia no fim */
	void after_open() {
		xml_row = -1;
		if (dados.isEmpty() || !isRowEmpty(dados.size() - 1)) dados.add(linha_vazia());
		numerar();
	}

	void stop_editing() {
		if (handler != null) handler.stop_editing();
	}

	/* XML: um <Reg> por linha com algum valor, um elemento por coluna */
	public String xmlPrint() {
		String xml = "";
		for (int i = 0; i < dados.size(); i++) {
			String[] r = (String[]) dados.elementAt(i);
			if (String.join("", r).trim().length() == 0) continue;
			xml += "<Reg>\n";
			for (int c = 0; c < cols.length; c++)
				xml += "<" + cols[c].name + ">" + xmlEscape(r[c]) + "</" + cols[c].name + ">\n";
			xml += "</Reg>\n";
		}
		return xml;
	}

	public void xmlBegin(String path) {
		if (!path.endsWith("/" + tag + "/Reg")) return;
		xml_row++;
		while (dados.size() <= xml_row) dados.add(linha_vazia());
		dados.setElementAt(linha_vazia(), xml_row);
	}

	public void xmlValue(String path, String tag, String v) {
		if (xml_row >= 0 && path.endsWith("/" + this.tag + "/Reg/" + tag)) setColValue(tag, xml_row, v);
	}
}
