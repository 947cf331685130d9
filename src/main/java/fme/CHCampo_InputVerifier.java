package fme;

import javax.swing.InputVerifier;
import javax.swing.JComponent;

/**
 * Verifica um CHCampo_Text quando o utilizador sai do campo: um valor que o tipo recusa fica no
 * campo, com a mensagem do tipo, até ser corrigido.
 */
class CHCampo_InputVerifier extends InputVerifier {

	/** Campo em edição (o último que recebeu o foco), ou null */
	static CHCampo_InputVerifier editing = null;

	CHCampo_Text campo;

	CHCampo_InputVerifier(CHCampo_Text campo) {
		this.campo = campo;
	}

	public boolean verify(JComponent input) {
		return campo.verify(false);
	}

	public boolean shouldYieldFocus(JComponent input) {
		boolean ok = campo.verify(true);
		if (ok && editing == this) editing = null;
		return ok;
	}

	/** Termina a edição: fica o texto aceite pelo tipo, senão volta o último valor aceite */
	void cancel_editing() {
		if (!campo.verify(false)) campo.show();
		editing = null;
	}
}
