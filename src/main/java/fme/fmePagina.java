/*
 * Holds one registered page: the tag used for lookups, the caption shown in the list, its internal
 * frame and the shared params map.
 */
package fme;

import java.util.HashMap;

import javax.swing.JInternalFrame;

/**
 * Uma página na lista do formulário.
 */
class fmePagina {

	String tag, caption;
	JInternalFrame frame;
	HashMap params;

	fmePagina(String tag, String caption, JInternalFrame frame, HashMap params) {
		this.tag = tag;
		this.caption = caption;
		this.frame = frame;
		this.params = params;
	}
}
