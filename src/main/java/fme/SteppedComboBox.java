package fme;

import java.awt.Component;
import java.awt.Dimension;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JComboBox;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

/**
 * JComboBox whose popup list can be wider than the combo itself (see setPopupWidth).
 */
@SuppressWarnings({ "rawtypes", "serial" })
class SteppedComboBox extends JComboBox {

	int popupWidth = 0;
	private boolean comListener = false;

	SteppedComboBox() {
		super();
	}

	// largura minima da lista ao abrir; nunca mais estreita que o combo
	void setPopupWidth(int w) {
		popupWidth = w;
		if (!comListener) {
			addPopupMenuListener(new Alargar());
			comListener = true;
		}
	}

	JScrollPane getScroller() {
		Object o = getUI().getAccessibleChild(this, 0);
		if (!(o instanceof JPopupMenu) || ((JPopupMenu) o).getComponentCount() == 0)
			return null;
		Component c = ((JPopupMenu) o).getComponent(0);
		return c instanceof JScrollPane ? (JScrollPane) c : null;
	}

	// O BasicComboPopup repoe o tamanho do scroller (largura do combo) depois de avisar os
	// listeners, por isso alarga-se tambem sempre que esse tamanho e alterado.
	class Alargar implements PopupMenuListener, PropertyChangeListener {

		public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
			JScrollPane sp = getScroller();
			if (sp == null)
				return;
			if (sp.getClientProperty(this) == null) {
				sp.putClientProperty(this, Boolean.TRUE);
				sp.addPropertyChangeListener(this);
			}
			alargar(sp);
		}

		public void propertyChange(PropertyChangeEvent e) {
			String p = e.getPropertyName();
			if ("preferredSize".equals(p) || "minimumSize".equals(p) || "maximumSize".equals(p))
				alargar((JScrollPane) e.getSource());
		}

		void alargar(JScrollPane sp) {
			// so alarga: o BasicComboPopup ja da pelo menos a largura do combo
			int w = popupWidth;
			if (sp.isPreferredSizeSet() && sp.getPreferredSize().width < w)
				sp.setPreferredSize(new Dimension(w, sp.getPreferredSize().height));
			if (sp.isMinimumSizeSet() && sp.getMinimumSize().width < w)
				sp.setMinimumSize(new Dimension(w, sp.getMinimumSize().height));
			if (sp.isMaximumSizeSet() && sp.getMaximumSize().width < w)
				sp.setMaximumSize(new Dimension(w, sp.getMaximumSize().height));
		}

		public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
		}

		public void popupMenuCanceled(PopupMenuEvent e) {
		}
	}
}
