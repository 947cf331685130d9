package fme;

import javax.swing.JTextField;

/**
 * Campo de texto, verificado com o seu tipo (CFType) quando o utilizador sai do campo. v guarda a
 * forma do tipo (p.ex. valores sem formatação), o campo mostra a forma formatada.
 */
class CHCampo_Text extends CHCampo {

	JTextField field;
	CFType vld;

	CHCampo_Text(String name, JTextField field, CFType vld) {
		this(name, field, vld, null);
	}

	CHCampo_Text(String name, JTextField field, CFType vld, CBRegisto owner) {
		super(name, owner);
		this.field = field;
		this.vld = vld;
		jcomps.add(field);
		field.setInputVerifier(new CHCampo_InputVerifier(this));
		field.addFocusListener(new java.awt.event.FocusAdapter() {
			public void focusGained(java.awt.event.FocusEvent e) {
				CHCampo_InputVerifier.editing = (CHCampo_InputVerifier) CHCampo_Text.this.field.getInputVerifier();
			}
		});
	}

	/** Verifica o texto do campo; interact mostra a mensagem do tipo quando é recusado */
	boolean verify(boolean interact) {
		String t = field.getText().trim();
		if (t.length() == 0) {
			changed("");
			return true;
		}
		if (vld == null) {
			changed(field.getText());
			return true;
		}
		if (!vld.setText(t, interact)) return false;
		changed(vld.getString());
		show();
		return true;
	}

	void extract() {
		if (!verify(false)) show();
	}

	void show() {
		String t = v;
		if (vld != null && v.length() > 0 && vld.setString(v)) t = vld.getText();
		field.setText(t);
		field.setCaretPosition(0);
	}
}
