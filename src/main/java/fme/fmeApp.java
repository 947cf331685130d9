package fme;

import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.plaf.FontUIResource;

/**
 * Arranque: java -jar formulario.jar [ficheiro de configuração]
 */
public class fmeApp {

	public static void main(final String[] args) throws Exception {
		// uma configuração ilegível deixa as opções por omissão (ou como hconfig as deixou)
		try {
			if (args.length > 0) CParseConfig.parse(args[0]);
		} catch (java.io.IOException e) {
			System.err.println("Configuração: " + e);
		}
		try {
			CBData.hconfig();
		} catch (NumberFormatException e) {
			System.err.println("Configuração: " + e);
		}
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				arranque().setVisible(true);
			}
		});
	}

	/** A janela com as páginas e, depois delas, os dados (cada registo procura a sua página) */
	static fmeFrame arranque() {
		// a letra das páginas também nos componentes sem letra própria
		Object[] k = UIManager.getDefaults().keySet().toArray();
		for (int i = 0; i < k.length; i++)
			if (k[i].toString().endsWith(".font")) UIManager.put(k[i], new FontUIResource(fmeFrame.letra));
		fmeFrame frame = new fmeFrame();
		new CBData();
		return frame;
	}
}
