/*
 * Keeps a numbered list of indicators for the "Indicadores" page. The constructor links this table
 * to the page's JTable and sets text editors on the number and indicator columns. on_update clears
 * the number of a row whose indicator text is emptied and calls numerar. validar reports an empty
 * list, incomplete rows and repeated indicator texts.
 */
package fme;

class CBTabela_Indicadores extends CBTabela {
    
    @Override
	public String getPagina() {
		return pag;
	}

    Frame_Indicadores PAG=null;
	String pag=null;

	CBTabela_Indicadores()
    {
	  super();
	  this.pag="Indicadores";
	  this.tag="Indicadores";
	  // If no frame is registered under "Indicadores", construction stops here without columns,
	  // handler or listeners.
	  this.PAG=(Frame_Indicadores) fmeFrame.Paginas.getPage(this.pag);
	  if (this.PAG==null)
	  	return;
	  
	  this.PAG.CBData_Indicadores=this;
	  this.started=true;
	  this.cols=new CHTabColModel[2];
	  this.ordCol=0;
	  this.cols[0] = new CHTabColModel("num_Indicador","<html>Nº<br>Indicador</html>",3,false,true,null);
	  this.cols[1] = new CHTabColModel("indicador_d","Indicador",3,true,true,null);	  
	  init_dados(12);
	  init_handler(this.PAG.getJTable_Indicadores());
	  this.PAG.getJTable_Indicadores().tab=this;
	  this.PAG.getJTable_Indicadores().setName(this.tag);
	  this.PAG.getJTable_Indicadores().addKeyListener(new TableKeyListener(this));
	  handler.width=this.PAG.getJScrollPane_Indicadores().getWidth()-21;
	  handler.set_col_text(0,0.1,"C");
      handler.set_col_text(1,0.9,"L");
      
	  
    }
    
  
 
    @Override
    void on_update(String colname,int nRow, String v, String x)
    {
      // numerar runs after every indicator edit, emptied or not, once any cleared number has been
      // written.
      if (colname.equalsIgnoreCase("indicador_d")) {
     
           if (v.equalsIgnoreCase("")) {
        	   this.setColValue("num_Indicador", nRow, "");
           }
         numerar();
      }
    	
    }
    CHValid_Grp validar(CHValid_Grp err_list, String err_text)
    {
    	TabError[] e;
        // Ends any active cell edit before rows are read.
        handler.stop_editing();
        
        if (err_list==null)
    	  err_list=new CHValid_Grp(this,err_text);
        
        if (this.isEmpty()) 
    		err_list.add_msg(new CHValid_Msg("Lista Indicadores", "Lista vazia"));
        
        // Every row uses the same mask "-R", marking column 1, indicador_d.
        for (int i=0;i<this.dados.size();i++) {
           String mask=getMask(i);
    	   e=this.isIncompletAll(i,mask);
    	   for (int ii=0;e!=null && ii<e.length;ii++)
    		 err_list.add_msg(new CHValid_Msg(e[ii],"Linha %L Incompleta %o"));
         }

        
    	// isUnique is checked on indicador_d, so two rows with identical indicator text give one
    	// message for the whole list.
    	if (!isUnique("indicador_d")) {
    		err_list.add_msg(new CHValid_Msg("Indicador Repetido","Indicador repetido, verifique a lista de Indicadores!"));
    		
    	}
        
     return err_list;
    }
    
    
    private String getMask(int nRow) {
        return "-R";
    }
}// classe
