package fme;

/**
 * Mensagem de validação. No texto, %L é o número da linha (a contar de 1) e %o diz que o item é de
 * preenchimento obrigatório.
 */
class CHValid_Msg {

	String id, text;
	TabError err;

	CHValid_Msg(String id, String text) {
		this.id = id;
		this.text = text;
	}

	CHValid_Msg(TabError err, String text) {
		this(err.name, text);
		this.err = err;
	}

	/** Só a linha e o título da coluna */
	CHValid_Msg(TabError err) {
		this(err, "Linha %L - " + err.name + " - %o");
	}

	public String toString() {
		String s = text.replace("%o", "preenchimento obrigatório");
		if (err != null) s = s.replace("%L", Integer.toString(err.row + 1));
		return s.trim();
	}
}
