/*
 * Holds money values with two decimals in "#,##0.00" form. setText turns spaces into the grouping
 * separator, defers to the parent, checks the text with _lib.is_value and rounds the stored Double
 * to the format's fraction digits. setString and getString convert through _lib, with an empty
 * string meaning null.
 */
package fme;

import java.text.DecimalFormat;

import javax.swing.JOptionPane;

@SuppressWarnings("serial")
class CFType_ValorS0 extends CFTypeNumber {
	
	CFType_ValorS0(){
		super();
		FMT = new DecimalFormat("#,##0.00");
	}
		
	boolean setText(String _t, boolean interact) {
		// Lets spaces typed between digit groups be read as the locale's grouping separator.
		_t=_t.replace(' ', FMT.getDecimalFormatSymbols().getGroupingSeparator());
		boolean ok=super.setText(_t, interact);
		
		if(!ok) 
			return false;
		
		ok = _lib.is_value(_t,FMT.getDecimalFormatSymbols().getDecimalSeparator(),FMT.getDecimalFormatSymbols().getGroupingSeparator());
		if(!ok){
			if(interact)
				JOptionPane.showMessageDialog(null, "Valor estranho: "+_t+" - Exemplo válido : 123,23", "Erro", JOptionPane.WARNING_MESSAGE);
			return ok;
		}
		// Rounds to FMT's maximum fraction digits, which is 2 for this pattern.
		v=new Double(_lib.round(v.doubleValue(),FMT.getMaximumFractionDigits()));
		return ok;
	}
	boolean acceptKey(char c) {
		if ( Character.isDigit( c ) )						return true;
	    if (c == ',')										return true;
	    if (c == '.')										return true;
		if (c == '-')								    	return true;
		return false;
	}
	
	boolean isnull(String _t) { 
		try{ FMT.parse(_t);} 
		catch( Exception e ){}

		return false;
	}	
	
	
	String getText(){
		if(v==null)
		   return "";
		// Zero is formatted through FMT here, giving zero with two decimals, instead of going
		// through the parent's getText.
		if(v.doubleValue()==0.0)
			return FMT.format(v);
		
		return super.getText();
	}
	
	boolean setString(String s){
		if(s.length()==0){
			
			v=null;
			return true;
			
		}
		
		v=new Double(_lib.to_double(s));
		
		return true;
    }
	String getString(){
		if(v==null) return "";
		return _lib.to_number(v.doubleValue());
		
	}
	
	
}
