package fme;

import java.util.Vector;

/**
 * Grupo de mensagens de validação com um título, de uma página ou de um registo/tabela (owner).
 */
class CHValid_Grp {

	String title;
	Vector msgs = new Vector();
	Vector grps = new Vector();

	CHValid_Grp(String title) {
		this(null, title);
	}

	CHValid_Grp(XMLDataHandler owner, String title) {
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
