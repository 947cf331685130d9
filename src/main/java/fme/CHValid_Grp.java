package fme;

import java.util.Vector;

/**
 * Grupo de mensagens de validação com um título: uma página (só o título) ou um registo/tabela
 * (owner), cuja página se mostra quando se escolhe uma das suas mensagens.
 */
class CHValid_Grp {

	XMLDataHandler owner;
	String title;
	Vector msgs = new Vector();
	Vector grps = new Vector();

	CHValid_Grp(String title) {
		this(null, title);
	}

	CHValid_Grp(XMLDataHandler owner, String title) {
		this.owner = owner;
		this.title = title;
	}

	void add_msg(CHValid_Msg msg) {
		msgs.add(msg);
	}

	void add_grp(CHValid_Grp grp) {
		if (grp != null) grps.add(grp);
	}

	/** Número de mensagens, incluindo as dos subgrupos */
	int count() {
		int n = msgs.size();
		for (int i = 0; i < grps.size(); i++) n += ((CHValid_Grp) grps.elementAt(i)).count();
		return n;
	}

	public String toString() {
		return title;
	}
}
