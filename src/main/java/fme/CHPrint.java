package fme;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.RenderingHints;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JViewport;
import javax.swing.RootPaneContainer;

/**
 * Prints the content pane of one page over as many sheets as needed, with a header (page title)
 * and a footer (form, promoter, page number). The page is the Printable of the job and its print()
 * calls back into print() here.
 */
class CHPrint
	{
		// Settings, set by the caller after start()
		int    dx_expand = 0;        // extra width (content px) for table columns hidden by scroll
		int    margem_x  = 0;        // left/right margin inside the imageable area (points)
		int    margem_y  = 0;        // top of the content below the imageable area (points), header included
		String header          = "";
		String footer_medida   = "";
		String footer_pag      = "";
		String footer_promotor = "";

		private Pagina_Base page = null;
		private int orientacao = PageFormat.PORTRAIT;
		private int largura    = 0;  // content px that fill the printable width (0 = content width)

		private static final Font letra_header = new Font("SansSerif", Font.BOLD, 10);
		private static final Font letra_footer = new Font("SansSerif", Font.PLAIN, 8);


	CHPrint(Pagina_Base page)
		{
			this.page = page;
		}	// CHPrint


	/**
	 * Back to the defaults: portrait, no margins, no expansion, scale to the content width, empty texts.
	 */
	void start()
		{
			orientacao = PageFormat.PORTRAIT;
			dx_expand = 0;
			margem_x  = 0;
			margem_y  = 0;
			largura   = getConteudo().getWidth();
			header          = "";
			footer_medida   = "";
			footer_pag      = "";
			footer_promotor = "";
		}	// start


	/**
	 * w content pixels fill the printable width of the sheet (imageable width minus both margins).
	 */
	void scaleToWidth(int w)
		{
			largura = Math.max(0, w);
		}	// scaleToWidth


	/**
	 * PageFormat.PORTRAIT, LANDSCAPE or REVERSE_LANDSCAPE; anything else means portrait.
	 */
	void setOrientation(int o)
		{
			if (o == PageFormat.LANDSCAPE || o == PageFormat.REVERSE_LANDSCAPE)
				orientacao = o;
			else
				orientacao = PageFormat.PORTRAIT;
		}	// setOrientation


	/**
	 * Shows the print dialog and prints the page. Without a printer the user is told and nothing
	 * else happens; printing errors are shown, never thrown.
	 */
	void print_page()
		{
			Component janela = (page instanceof Component) ? (Component) page : null;
			PrinterJob job = PrinterJob.getPrinterJob();
			if (PrinterJob.lookupPrintServices().length == 0 || job.getPrintService() == null)
				{
					JOptionPane.showMessageDialog(janela,
							"Não foi encontrada nenhuma impressora instalada.",
							"Imprimir", JOptionPane.WARNING_MESSAGE);
					return;
				}
			PageFormat pf = job.defaultPage();
			pf.setOrientation(orientacao);
			job.setPrintable(page, pf);
			job.setJobName(texto(header).length() > 0 ? header : "Formulário");
			try
				{
					if (job.printDialog())
						job.print();
				}
			catch (PrinterException e)
				{
					JOptionPane.showMessageDialog(janela,
							"Ocorreu um erro durante a impressão:\n" + e.getMessage(),
							"Imprimir", JOptionPane.ERROR_MESSAGE);
				}
		}	// print_page


	/**
	 * Sheet pageIndex: header on top, footer at the bottom, and in between the slice of the
	 * (scaled) content starting at pageIndex times the available height.
	 */
	int print(Graphics g, PageFormat pf, int pageIndex)
		{
			Container conteudo = getConteudo();
			// original sizes and scroll positions, put back at the end
			Map<Component, Dimension> tamanhos = new LinkedHashMap<Component, Dimension>();
			Map<JViewport, Point>     posicoes = new LinkedHashMap<JViewport, Point>();
			try
				{
					// Real size of the content, also when the page is not on screen
					Dimension d = conteudo.getSize();
					if (d.width <= 0 || d.height <= 0)
						{
							d = conteudo.getPreferredSize();
							if ((d.width <= 0 || d.height <= 0) && page instanceof Component)
								d = ((Component) page).getPreferredSize();
							tamanhos.put(conteudo, conteudo.getSize());
							conteudo.setSize(d);
						}
					// and tall enough for all its components (the whole page, not only what is seen)
					int fundo = d.height;
					for (Component f : conteudo.getComponents())
						if (f.isVisible())
							fundo = Math.max(fundo, f.getY() + f.getHeight());
					if (fundo > d.height)
						{
							tamanhos.putIfAbsent(conteudo, conteudo.getSize());
							d = new Dimension(d.width, fundo);
							conteudo.setSize(d);
						}

					// Sheet layout, in points
					Graphics2D g2 = (Graphics2D) g.create();
					FontMetrics fh = g2.getFontMetrics(letra_header);
					FontMetrics ff = g2.getFontMetrics(letra_footer);
					double ix = pf.getImageableX();
					double iy = pf.getImageableY();
					double iw = pf.getImageableWidth();
					double ih = pf.getImageableHeight();
					double x0 = ix + margem_x;
					double x1 = ix + iw - margem_x;
					double lw = x1 - x0;                                   // printable width
					if (lw <= 0) { x0 = ix; x1 = ix + iw; lw = iw; }
					double y_header = iy + fh.getHeight() + 2;            // line under the header
					double y_footer = iy + ih - ff.getHeight() - 2;       // line above the footer
					double topo = iy + margem_y;
					double disp = y_footer - 4 - topo;                     // available height
					if (disp < 20)
						disp = 20;

					int w = largura > 0 ? largura : d.width;
					double escala = w > 0 ? lw / w : 1.0;
					double fatia  = disp / escala;                        // content px per sheet
					int n = Math.max(1, (int) Math.ceil(d.height / fatia - 1e-6));
					if (pageIndex < 0 || pageIndex >= n)
						{
							g2.dispose();
							return Printable.NO_SUCH_PAGE;
						}

					// Header and footer
					g2.setColor(Color.black);
					g2.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
					g2.setFont(letra_header);
					g2.drawString(texto(header), (float) x0, (float) (iy + fh.getAscent()));
					g2.setFont(letra_footer);
					float yb = (float) (iy + ih - ff.getDescent());
					String esq = texto(footer_medida);
					String dir = texto(footer_pag);
					String mei = texto(footer_promotor);
					int we = ff.stringWidth(esq);
					int wd = ff.stringWidth(dir);
					g2.drawString(esq, (float) x0, yb);
					g2.drawString(dir, (float) (x1 - wd), yb);
					// promoter centered, cut so that it does not run over the other two
					Graphics2D gm = (Graphics2D) g2.create();
					gm.clip(new Rectangle2D.Double(x0 + we + 8, iy, Math.max(0, lw - we - wd - 16), ih));
					gm.drawString(mei, (float) (x0 + (lw - ff.stringWidth(mei)) / 2), yb);
					gm.dispose();
					g2.setStroke(new BasicStroke(0.5f));
					if (esq.length() + dir.length() + mei.length() > 0)
						g2.draw(new Line2D.Double(x0, y_footer, x1, y_footer));
					if (texto(header).length() > 0)
						g2.draw(new Line2D.Double(x0, y_header, x1, y_header));

					// Widen the tables hidden by a horizontal scroll, so all the columns print
					if (dx_expand > 0)
						{
							List<JScrollPane> lista = new ArrayList<JScrollPane>();
							procura(conteudo, lista);
							Map<Container, Integer> pais = new LinkedHashMap<Container, Integer>();
							for (JScrollPane sp : lista)
								{
									JViewport vp = sp.getViewport();
									// at least dx_expand, or what the viewport really hides
									int dx = Math.max(dx_expand, vp.getView().getWidth() - vp.getWidth());
									posicoes.put(vp, vp.getViewPosition());
									vp.setViewPosition(new Point(0, vp.getViewPosition().y));
									tamanhos.putIfAbsent(sp, sp.getSize());
									sp.setSize(sp.getWidth() + dx, sp.getHeight());
									Container p = sp.getParent();
									if (p != null && (pais.get(p) == null || pais.get(p) < dx))
										pais.put(p, dx);
								}
							for (Map.Entry<Container, Integer> e : pais.entrySet())
								{
									Container p = e.getKey();
									tamanhos.putIfAbsent(p, p.getSize());
									p.setSize(p.getWidth() + e.getValue(), p.getHeight());
									// the containers above grow only if they no longer hold it
									Component filho = p;
									while (filho != conteudo && filho.getParent() != null)
										{
											Container acima = filho.getParent();
											int dir_filho = filho.getX() + filho.getWidth();
											if (dir_filho > acima.getWidth())
												{
													tamanhos.putIfAbsent(acima, acima.getSize());
													acima.setSize(dir_filho, acima.getHeight());
												}
											filho = acima;
										}
								}
						}
					dispoe(conteudo);
					conteudo.validate();

					// Content slice
					Graphics2D gc = (Graphics2D) g2.create();
					gc.translate(x0, topo);
					gc.clip(new Rectangle2D.Double(0, 0, lw, disp));
					gc.scale(escala, escala);
					gc.translate(0, -pageIndex * fatia);
					conteudo.printAll(gc);
					gc.dispose();
					g2.dispose();
					return Printable.PAGE_EXISTS;
				}
			finally
				{
					for (Map.Entry<Component, Dimension> e : tamanhos.entrySet())
						e.getKey().setSize(e.getValue());
					if (!tamanhos.isEmpty())
						{
							dispoe(conteudo);
							conteudo.validate();
						}
					for (Map.Entry<JViewport, Point> e : posicoes.entrySet())
						e.getKey().setViewPosition(e.getValue());
					if (!tamanhos.isEmpty() && conteudo.isShowing())
						{
							((Component) page).validate();
							conteudo.repaint();
						}
				}
		}	// print


	/* What is printed: the page's content pane */
	private Container getConteudo()
		{
			if (page instanceof RootPaneContainer)
				return ((RootPaneContainer) page).getContentPane();
			return (Container) page;
		}	// getConteudo


	/* Scroll panes below c whose view is a table */
	private static void procura(Container c, List<JScrollPane> lista)
		{
			for (Component f : c.getComponents())
				{
					if (f instanceof JScrollPane && ((JScrollPane) f).getViewport() != null
							&& ((JScrollPane) f).getViewport().getView() instanceof JTable)
						lista.add((JScrollPane) f);
					else if (f instanceof Container)
						procura((Container) f, lista);
				}
		}	// procura


	/* Lays out the whole tree; validate() does nothing while the page is not on screen */
	private static void dispoe(Component c)
		{
			if (c instanceof Container)
				{
					((Container) c).doLayout();
					for (Component f : ((Container) c).getComponents())
						dispoe(f);
				}
		}	// dispoe


	private static String texto(String s)
		{
			return s == null ? "" : s;
		}	// texto
	}
