package fme;

import java.awt.Window;
import java.util.Vector;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * O programa como fmeApp o arranca, uma vez para todos os testes, e as acções de um utilizador.
 * Os diálogos que o programa abre são fechados e a sua mensagem fica em mensagens.
 */
final class Formulario {

	static fmeFrame frame;
	static final Vector<String> mensagens = new Vector<String>();

	interface Acao { void run() throws Exception; }

	static synchronized fmeFrame abre() {
		if (frame == null) {
			CBData.hconfig();
			edt(() -> { frame = fmeApp.arranque(); frame.setVisible(true); });
			Thread t = new Thread(Formulario::fecha_dialogos);
			t.setDaemon(true);
			t.start();
		}
		edt(CBData::clear);
		mensagens.clear();
		return frame;
	}

	/** Corre no thread do Swing, como um evento */
	static void edt(Acao a) {
		Throwable[] erro = new Throwable[1];
		try {
			SwingUtilities.invokeAndWait(() -> {
				try { a.run(); } catch (Throwable e) { erro[0] = e; }
			});
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		if (erro[0] != null) throw new RuntimeException(erro[0]);
	}

	private static void fecha_dialogos() {
		while (true) {
			for (Window w : Window.getWindows()) {
				if (w instanceof JDialog && w.isShowing()) {
					JOptionPane p = procura(w);
					if (p == null) continue;
					mensagens.add(String.valueOf(p.getMessage()));
					SwingUtilities.invokeLater(w::dispose);
				}
			}
			try { Thread.sleep(50); } catch (InterruptedException e) { return; }
		}
	}

	private static JOptionPane procura(java.awt.Container c) {
		for (java.awt.Component k : c.getComponents()) {
			if (k instanceof JOptionPane) return (JOptionPane) k;
			if (k instanceof java.awt.Container) {
				JOptionPane p = procura((java.awt.Container) k);
				if (p != null) return p;
			}
		}
		return null;
	}

	/** Escreve no campo e sai dele; falso se o valor foi recusado */
	static boolean escreve(JTextField f, String texto) {
		boolean[] ok = new boolean[1];
		edt(() -> {
			f.setText(texto);
			ok[0] = f.getInputVerifier().shouldYieldFocus(f);
		});
		return ok[0];
	}

	/** Escolhe na lista o item de código codigo */
	static void escolhe(javax.swing.JComboBox c, String codigo) {
		edt(() -> {
			for (int i = 0; i < c.getItemCount(); i++)
				if (((CTabela.Item) c.getItemAt(i)).codigo.equals(codigo)) c.setSelectedIndex(i);
		});
	}

	/** Escreve numa célula como o editor da tabela */
	static void celula(CBTabela t, String col, int row, Object v) {
		edt(() -> t.handler.modelo.setValueAt(v, row, t.colIndex(col)));
	}
}
