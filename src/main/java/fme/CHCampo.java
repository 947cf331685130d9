package fme;

import java.util.Vector;

/**
 * Campo de um registo: guarda o valor na string v (nunca null) e mostra-o nos componentes jcomps.
 */
class CHCampo {

	/** Verdadeiro enquanto o programa (e não o utilizador) muda os componentes */
	static boolean populating = false;

	String name;
	String v = "";
	CBRegisto owner;
	Vector jcomps = new Vector();

	CHCampo(String name, CBRegisto owner) {
		this.name = name;
		this.owner = owner;
	}

	String getStringValue() {
		return v;
	}

	/** Mostra o valor nos componentes, sem on_update */
	void setStringValue(String s) {
		v = s == null ? "" : s;
		boolean p = populating;
		populating = true;
		try { show(); } finally { populating = p; }
	}

	boolean isEmpty() {
		return v.trim().length() == 0;
	}

	void clear() {
		setStringValue("");
	}

	/** Aceita o valor que o utilizador deixou no componente */
	void vldOnline() {
		if (populating) return;
		extract();
	}

	/** Passa o valor do componente para v; só avisa o registo se mudou */
	void extract() {
	}

	void show() {
	}

	/** O utilizador mudou o valor */
	void changed(String novo) {
		if (novo.equals(v)) return;
		v = novo;
		CBData.setDirty();
		if (owner != null) owner.on_update(name);
	}
}
