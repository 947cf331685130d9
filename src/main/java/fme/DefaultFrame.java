/*
 * Base internal frame for form pages; set_params stores the page tag and parameter map alongside a
 * print handler.
 */
package fme;

import java.util.HashMap;

import javax.swing.JInternalFrame;

/**
 * Base das páginas do formulário.
 */
public class DefaultFrame extends JInternalFrame {
	private static final long serialVersionUID = 1L;

	CHPrint print_handler;
	String tag = "";
	HashMap params;

	public void set_params(String tag, HashMap params) {
		this.tag = tag;
		this.params = params;
	}
}
