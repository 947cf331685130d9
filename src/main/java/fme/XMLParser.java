package fme;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.lang.reflect.Field;
import java.util.Stack;
import java.util.Vector;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Ficheiro de dados: o documento XML (raiz CBData.tag, o cabeçalho de CBData e um elemento por
 * registo ou tabela de CBData) dentro de um arquivo zip. Na leitura (SAX) cada elemento de primeiro
 * nível vai para os componentes com essa tag, e dentro deles getHandler pode passar uma sub-árvore
 * a outro componente.
 */
class XMLParser extends DefaultHandler {

	CBData root;

	private StringBuilder path, text;
	private Stack pilha;      // Vector de handlers por nível
	private boolean filhos;   // o elemento corrente teve filhos

	XMLParser(CBData root) {
		this.root = root;
	}

	/** Registos e tabelas de CBData, pela ordem da declaração */
	Vector componentes() {
		Vector v = new Vector();
		Field[] fld = CBData.class.getDeclaredFields();
		for (int i = 0; i < fld.length; i++) {
			try {
				Object o = fld[i].get(null);
				if (o instanceof XMLDataHandler && o != root) v.add(o);
			} catch (Exception e) {}
		}
		return v;
	}

	String xmlDocument() {
		StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
		xml.append("<" + root.tag + ">").append(root.xmlPrint());
		Vector c = componentes();
		for (int i = 0; i < c.size(); i++) {
			XMLDataHandler h = (XMLDataHandler) c.elementAt(i);
			xml.append("<" + h.tag + ">\n").append(h.xmlPrint()).append("</" + h.tag + ">\n");
		}
		return xml.append("</" + root.tag + ">\n").toString();
	}

	void write(File f) throws Exception {
		ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(f));
		try {
			zip.putNextEntry(new ZipEntry(root.tag + ".xml"));
			Writer w = new OutputStreamWriter(zip, "UTF-8");
			w.write(xmlDocument());
			w.flush();
			zip.closeEntry();
		} finally {
			zip.close();
		}
	}

	/**
	 * O documento do ficheiro, lido e verificado sem tocar no formulário; excepção se não é um
	 * ficheiro de dados do formulário.
	 */
	byte[] read(File f) throws Exception {
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		ZipInputStream zip = new ZipInputStream(new FileInputStream(f));
		try {
			if (zip.getNextEntry() == null) throw new SAXException("não é um arquivo zip");
			byte[] buf = new byte[8192];
			for (int n = zip.read(buf); n > 0; n = zip.read(buf)) b.write(buf, 0, n);
		} finally {
			zip.close();
		}
		SAXParserFactory.newInstance().newSAXParser().parse(new ByteArrayInputStream(b.toByteArray()), new DefaultHandler() {
			boolean raiz = true;
			public void startElement(String uri, String local, String qName, Attributes atts) throws SAXException {
				if (raiz && !qName.equals(root.tag)) throw new SAXException("raiz " + qName);
				raiz = false;
			}
		});
		return b.toByteArray();
	}

	void parse(InputStream in) throws Exception {
		path = new StringBuilder();
		text = new StringBuilder();
		pilha = new Stack();
		SAXParserFactory.newInstance().newSAXParser().parse(in, this);
	}

	public void startElement(String uri, String local, String qName, Attributes atts) {
		path.append('/').append(qName);
		String p = path.toString();
		Vector h = new Vector();
		if (pilha.isEmpty()) {
			h.add(root);
		} else if (pilha.size() == 1) {
			Vector c = componentes();
			for (int i = 0; i < c.size(); i++)
				if (qName.equals(((XMLDataHandler) c.elementAt(i)).tag)) h.add(c.elementAt(i));
			if (h.isEmpty()) h.add(root);
		} else {
			Vector pai = (Vector) pilha.peek();
			for (int i = 0; i < pai.size(); i++) {
				XMLDataHandler sub = ((XMLDataHandler) pai.elementAt(i)).getHandler(p);
				if (sub != null) h.add(sub);
			}
			if (h.isEmpty()) h = pai;
		}
		pilha.push(h);
		for (int i = 0; i < h.size(); i++) ((XMLDataHandler) h.elementAt(i)).xmlBegin(p);
		text.setLength(0);
		filhos = false;
	}

	public void characters(char[] ch, int start, int length) {
		text.append(ch, start, length);
	}

	public void endElement(String uri, String local, String qName) {
		String p = path.toString();
		Vector h = (Vector) pilha.pop();
		for (int i = 0; i < h.size(); i++) {
			if (!filhos) ((XMLDataHandler) h.elementAt(i)).xmlValue(p, qName, text.toString());
			((XMLDataHandler) h.elementAt(i)).xmlEnd(p);
		}
		text.setLength(0);
		filhos = true;
		path.setLength(path.length() - qName.length() - 1);
	}
}
