/*
 * Manages the annual execution plan grid, a nine-column table bound to the D5_Plano page's JTable,
 * whose action and subaction combos are filled from the rows of CBData.AnualPlano. Edits to the
 * action column renumber the dossier column, and edits to budget or eligible amounts recompute
 * totals written into CBData.PlanoAnualR. Each validar method appends messages to one CHValid_Grp,
 * creating it when given null. Between them they check required cells, text length, per-action and
 * per-subaction sums against CBData.AnualPlano, that each financial-plan action appears here, the
 * grand eligible totals, and that eligible does not exceed budget.
 */
package fme;

import java.util.Vector;

@SuppressWarnings("serial")
class CBTabela_PlanoAnual extends CBTabela {
	Frame_D5_Plano PAG=null;
	String pag=null;
	int    totalELD=-1;
	
	public String getPagina(){
		return pag;
	}
	
	CBTabela_PlanoAnual(){

		pag="D5_Plano";
		tag="PlanoAnual";
		
	    // When the page is not registered the constructor returns at once, leaving started false
	    // and no columns or handler, so the object cannot act as a table.
	    PAG=(Frame_D5_Plano)(fmeFrame.Paginas.getPage(pag));
		if(PAG==null)return;
		
		// Registers this instance on the page so page code can reach the table data.
		PAG.CBData_PlanoAnual=this;

		started=true;
		// Other methods address columns by position: 2 is the dossier number that numerar fills,
		// and 4, 5 and 6 are used as error columns in validation.
		cols=new CHTabColModel[9];
		cols[0]=new CHTabColModel("n_accao_d",     "<html>Nº da<br>Acção</html>"	, 3,true,true, null);             
		cols[1]=new CHTabColModel("n_subaccao_d", "<html>Nº da<br>SubAcção</html>"	, 3,true,true, null);
		cols[2]=new CHTabColModel("n_dossier_d",  "<html>Nº no<br>Dossier</html>"	, 3,false,true, null);		             
		cols[3]=new CHTabColModel("uni_d",         "Nº de Unid."	                  , 3,true,true, CFLib.VLD_NUM_0);             
		cols[4]=new CHTabColModel("design_d",       "Designação"	                  , 3,true,true, null);        		             
		cols[5]=new CHTabColModel("orcamento_d",   "Orçamento PEA"	, 3,true,true, CFLib.VLD_VALOR_0);               
		cols[6]=new CHTabColModel("elegivel_d",    "Elegível"	                  , 3,true,true, CFLib.VLD_VALOR_0);             
		cols[7]=new CHTabColModel("classificacao",  "Classificação"	, 3,true,false, null);
		cols[8]=new CHTabColModel("classificacao_d",  "Classificação"	, 3,true,true, null);
			
		init_dados(12);
		
		init_handler(PAG.getJTable_PlanoAnual());
		PAG.getJTable_PlanoAnual().tab=this;
		PAG.getJTable_PlanoAnual().addKeyListener( new TableKeyListener(this));

	    handler.width=PAG.getJScrollPane_PlanoAnual().getWidth()-2;
	    // Columns 0 and 1 become filtered combos whose item lists come from populate_comboF for
	    // the edited row, and column 8 lists the Classifica table; column 7 gets no editor setup
	    // here.
	    handler.set_col_comboF(0,0.1,"C",CTabelas.Accao ,0,50);
		handler.set_col_comboF(1,0.1,"C",CTabelas.SubAccao,0,50);
		handler.set_col_text(2,0.1,"C");
		handler.set_col_text(3,0.1,"C");
		handler.set_col_text(4,0.3,"L");
		handler.set_col_text(5,0.15,"C");
		handler.set_col_text(6,0.1,"C");
		handler.set_col_comboS(8,0.3,null,CTabelas.Classifica,1,200);
	}
	
	
	/**
	 * Offers only top-level actions, meaning codes of one or two characters such as "3" or "12",
	 * so subaction codes like "3.1" are left out; the row's current value is passed so the combo
	 * can show it.
	 */
	void _populate_nAccao ( SteppedComboBox cboFiltered, int row ){
		String accao    = this.getColValue( "n_accao_d" , row );
		CTabela NAccao      = new CTabela();
		/*primeiro combo - apenas as acções (nº com menos de 3 caracteres)*/
		if(!CBData.AnualPlano.dados.isEmpty()){
			for( int i = 0; i < CBData.AnualPlano.dados.size(); i++ ){
				if(!CBData.AnualPlano.getColValue("n_accao_d", i).equalsIgnoreCase("") &&
						(CBData.AnualPlano.getColValue("n_accao_d", i).length()>0&& CBData.AnualPlano.getColValue("n_accao_d", i).length()<3)){
		        	NAccao.data_table.add( CBData.AnualPlano.dados.elementAt(i));
		        	
				}
		        
		    }
		}else
			NAccao.data_table=new Vector();
		NAccao._populateComboBox( cboFiltered , accao );
	}
	
	
	/**
	 * Fills the subaction combo with CBData.AnualPlano codes longer than 2 characters that start
	 * with this row's action and a dot. For action "3" it offers "3.1" and "3.2", not "31.1". If the row
	 * has no action, the combo is emptied.
	 */
	void _populate_nSubAccao ( SteppedComboBox cboFiltered, int row ){
		String subaccao    = this.getColValue( "n_subaccao_d" , row );
		CTabela SubAccao      = new CTabela();
		
		
		/*preenche o segundo combo 
		 * apenas com as accoes que tem a classificacao acção correspondentes  
		 *  */
		if(!this.getColValue("n_accao_d", row).equalsIgnoreCase("")){
		for( int i = 0; i < CBData.AnualPlano.dados.size(); i++ ) {
				if(!CBData.AnualPlano.getColValue("n_accao_d", i).equalsIgnoreCase("") &&
						CBData.AnualPlano.getColValue("n_accao_d", i).length()>2&&
						CBData.AnualPlano.getColValue("n_accao_d", i).startsWith(this.getColValue("n_accao_d", row)+".")){
		        	SubAccao.data_table.add( CBData.AnualPlano.dados.elementAt(i));
		        	
				}
		        }
		
		}else SubAccao.data_table.clear();
		
		SubAccao._populateComboBox( cboFiltered , subaccao );
		
		
	}

	@Override
	void populate_comboF(String col, SteppedComboBox cbo, int row){
		// Any column other than n_accao_d is treated as the subaction column; only columns 0 and 1
		// are set up as filtered combos.
		if(col.equals("n_accao_d")) _populate_nAccao(cbo, row);
		else _populate_nSubAccao(cbo, row);
	}

	/**
	 * Numbers non-empty rows consecutively in column nCol and blanks empty ones, writing straight
	 * into the row arrays; rows filled, empty, filled get "1", "", "2".
	 */
	void numerar(int nCol){
	
		int n=0;
		for(int i=0;i<dados.size();i++)
			((String[])dados.elementAt(i))[nCol]=isRowEmpty(i) ? "" : Integer.toString(++n);
	}

	
	/**
	 * Counts the '.' characters in s, so "3.1.2" gives 2.
	 */
	public int contaPontos(String s){
		 int count = 0;
		 for(int i = 0; i < s.length(); i++)
		 if(s.charAt(i) == '.') count++;
		 return count;
		}

	
	void on_update(String colname, int nRow, String v, String x) { // override default
		// Any action change renumbers the dossier column, so dossier numbers follow the order of
		// non-empty rows.
		if( colname.equalsIgnoreCase( "n_accao_d" )){
			numerar(2);}
		if( colname.equalsIgnoreCase( "orcamento_d" )){
			
			// Only rows that have both an action and a budget are summed, so a budget typed on a
			// row without an action does not count toward the "orcamento" total.
			double total = 0;
			for( int i = 0; i < dados.size(); i++ ) {
				if( !this.getColValue("orcamento_d", i).equalsIgnoreCase("") && 
					!this.getColValue("n_accao_d", i).equalsIgnoreCase("") ){
					total += _lib.to_double(this.getColValue("orcamento_d", i));
					
				}
			}
			
			CBData.PlanoAnualR.getByName( "orcamento" ).setStringValue( _lib.to_string( total ) );
		}	 
		if( colname.equalsIgnoreCase( "elegivel_d" )){
			// Same rule for eligible amounts; the resulting "elegivel" total is what validar5
			// compares with the financial plan.
			double total = 0;
			for( int i = 0; i < dados.size(); i++ ) {
				if( !this.getColValue("elegivel_d", i).equalsIgnoreCase("") && 
					!this.getColValue("n_accao_d", i).equalsIgnoreCase("") ){
					total += _lib.to_double(this.getColValue("elegivel_d", i));
					
				}
			}
			
			CBData.PlanoAnualR.getByName( "elegivel" ).setStringValue( _lib.to_string( total ) );
		}	
		
	}
		
	CHValid_Grp validar( CHValid_Grp err_list, String err_text ){
		if( err_list == null ) err_list = new CHValid_Grp( this, err_text );

		if( !isEmpty()){
			 // Nine characters, one per column, handed to isIncompletAll for each row; subaction
			 // (1) and the hidden classificacao (7) are marked differently from the others.
			 String mask = "R-RRRRR-R";
			for( int i = 0; i < dados.size(); i++ ) {
				/*obriga o preenchimento da linha toda afecta à tabela e bd*/
				TabError[] e = this.isIncompletAll( i, mask );
			
				/*limita a designação a 5000 caracteres*/
				if( !isRowEmpty( i ) && !getColValue("design_d", i).isEmpty()){
				    // Only checked on non-empty rows, and reported against column 4 of that row.
				    if(getColValue("design_d", i).length()>5000)
				    	err_list.add_msg( new CHValid_Msg( new TabError(i, 4, "design_d") , "Na linha %L o nº de caracteres excedeu o limite máximo de 5000 caracteres" )); 
				}
				
				if(e!=null)
				for(int ii=0;e!=null && ii<e.length;ii++)
					err_list.add_msg( new CHValid_Msg( e[ii] ));
			}
			return err_list;
		}

		// An empty table gives a single "Lista vazia" message and no per-row checks.
		err_list.add_msg( new CHValid_Msg( "lista", "Lista vazia" ));
		return err_list;
	}
	
	/*Verifica se o valor elegível de cada acção é igual ao obtido no PlanoAnual*/
	CHValid_Grp validar1( CHValid_Grp err_list, String err_text ){
		if( err_list == null ) err_list = new CHValid_Grp( this, err_text );

		
		int linha=-1;
		
		String accao="";
		
		// Works from header rows, those with an action and no subaction, and skips a header whose
		// action equals the one checked just before.
		for( int i = 0; i < dados.size(); i++ ) {
			/*verifica se preenchimento da vista
			 * o total da linha depende das subaccoes*/
			if(!this.getColValue("n_accao_d", i).equalsIgnoreCase("") &&
				this.getColValue("n_subaccao_d", i).equalsIgnoreCase("") ){
				
				linha=i;
				/*para percorrer a acção*/
				if(!accao.equalsIgnoreCase(this.getColValue("n_accao_d", i))){
					accao=this.getColValue("n_accao_d", i);
					boolean found=false;
					
					double valor2008=0.0;
				//faz o somatorio das subaccoes e a acção
				for( int j = 0; j < dados.size(); j++ ) {
					 if(this.getColValue("n_accao_d", j).equalsIgnoreCase(accao) &&
						!this.getColValue("n_subaccao_d", j).equalsIgnoreCase("")){
							if(this.getColValue("n_subaccao_d", j).startsWith(accao+".")){
								found=true;
								valor2008 = valor2008+_lib.to_double(this.getColValue("elegivel_d", j));}
							}else if(this.getColValue("n_accao_d", j).equalsIgnoreCase(accao)&&
								     this.getColValue("n_subaccao_d", j).equalsIgnoreCase("")){
								found=true;
								valor2008 = valor2008+_lib.to_double(this.getColValue("elegivel_d", j));
							}
						}
				
				/*compara o valor so somatorio com o thForm*/
				for( int k = 0; k < CBData.AnualPlano.dados.size(); k++ ) {
					if(!CBData.AnualPlano.getColValue("n_accao_d", k).equalsIgnoreCase("")&&
						CBData.AnualPlano.getColValue("n_accao_d", k).equalsIgnoreCase(accao)){
						if(_lib.to_double(CBData.AnualPlano.getColValue("elegivel_d", k))!=_lib.round(valor2008,2)){
							if(found)
								err_list.add_msg( new CHValid_Msg( new TabError(linha, 6, "elegivel_d") , "O valor total Elegível da acção "+accao+", não coincide com o valor da acção definido para o ano de candidatura" )); }
						}
					}}}}
		
	
		return err_list;
	}
	
	/*Verifica se o Orçamento PEA de cada acção é igual ao obtido no PlanoAnual*/
	CHValid_Grp validar2( CHValid_Grp err_list, String err_text ){
		if( err_list == null ) err_list = new CHValid_Grp( this, err_text );

		
		int linha=-1;
		
		String accao="";
		
		// Same procedure as validar1, applied to the budget column, with mismatches reported at
		// column 5.
		for( int i = 0; i < dados.size(); i++ ) {
			/*verifica se preenchimento da vista
			 * o total da linha depende das subaccoes*/
			if(!this.getColValue("n_accao_d", i).equalsIgnoreCase("") &&
				this.getColValue("n_subaccao_d", i).equalsIgnoreCase("") ){
				
				linha=i;
				/*para percorrer a acção*/
				if(!accao.equalsIgnoreCase(this.getColValue("n_accao_d", i))){
					accao=this.getColValue("n_accao_d", i);
					boolean found=false;
					
					double valor2008=0.0;
				//faz o somatorio das subaccoes e a acção
				for( int j = 0; j < dados.size(); j++ ) {
					 if(this.getColValue("n_accao_d", j).equalsIgnoreCase(accao) &&
						!this.getColValue("n_subaccao_d", j).equalsIgnoreCase("")){
							if(this.getColValue("n_subaccao_d", j).startsWith(accao+".")){
								found=true;
								valor2008 = valor2008+_lib.to_double(this.getColValue("orcamento_d", j));}
							}else if(this.getColValue("n_accao_d", j).equalsIgnoreCase(accao)&&
								     this.getColValue("n_subaccao_d", j).equalsIgnoreCase("")){
								found=true;
								valor2008 = valor2008+_lib.to_double(this.getColValue("orcamento_d", j));
							}
						}
				
				/*compara o valor so somatorio com o thForm*/
				for( int k = 0; k < CBData.AnualPlano.dados.size(); k++ ) {
					if(!CBData.AnualPlano.getColValue("n_accao_d", k).equalsIgnoreCase("")&&
						CBData.AnualPlano.getColValue("n_accao_d", k).equalsIgnoreCase(accao)){
						if(_lib.to_double(CBData.AnualPlano.getColValue("orcamento_d", k))!=_lib.round(valor2008,2)){
							if(found)
								err_list.add_msg( new CHValid_Msg( new TabError(linha, 5, "orcamento_d") , "O valor total do Orçamento PEA da acção "+accao+", não coincide com o valor da acção definido para o ano de candidatura" )); }
						}
					}}}}
		
	
		return err_list;
	}
		/*Verifica se o Orçamento das Subacções da  Lista Ficha PEA
		 * é igual ao Thform*/
		CHValid_Grp validar3( CHValid_Grp err_list, String err_text ){
			if( err_list == null ) err_list = new CHValid_Grp( this, err_text );
			String accao="";
			String subaccao="";
			double valor=0.0;
			
			// For each row with both action and subaction, budgets of all rows sharing that pair
			// are summed; rows "3.1" at 40 and 60 pass against a plan value of 100.
			for( int i = 0; i < dados.size(); i++ ) {
				valor=0.0;
				
				if( !this.getColValue("n_accao_d", i).equalsIgnoreCase("") && !this.getColValue("n_subaccao_d", i).equalsIgnoreCase("")){
						accao= this.getColValue("n_accao_d", i);
						subaccao= this.getColValue("n_subaccao_d", i);
				
						for( int k = 0; k < dados.size(); k++ ) {
							if(this.getColValue("n_accao_d", k).equalsIgnoreCase(accao) &&
							   this.getColValue("n_subaccao_d", k).equalsIgnoreCase(subaccao) )
								valor=valor+_lib.to_double(this.getColValue("orcamento_d", k));
							}
							// Compares against plan rows whose code is longer than two characters
							// and equals the subaction; every row of a failing pair gets its own
							// message.
							for( int j = 0; j < CBData.AnualPlano.dados.size(); j++ ) {
								if(!CBData.AnualPlano.getColValue("n_accao_d", j).equalsIgnoreCase("")&& 
								   CBData.AnualPlano.getColValue("n_accao_d", j).length()>2 && subaccao.equalsIgnoreCase(CBData.AnualPlano.getColValue("n_accao_d", j)) ){
									if(_lib.round(valor,2)!=_lib.to_double(CBData.AnualPlano.getColValue("orcamento_d", j))){
									err_list.add_msg( new CHValid_Msg( new TabError(i, 5, "orcamento_d") , " O somatório das despesas da subacção na linha %L, não coincide com o valor descriminado no PEA" ));}
								}
							}
					}}
			return err_list;
		}
		
		
		/*verifica se cada acção do Plano Financeiro consta nesta lista,
		como acção ou como subacção*/
		CHValid_Grp validar4( CHValid_Grp err_list, String err_text ){
			if( err_list == null ) err_list = new CHValid_Grp( this, err_text );
			boolean found=false;
			// For each non-empty plan action, searches this table for a row whose action or
			// subaction equals it; the reported row index is the position in CBData.AnualPlano,
			// not in this table.
			for( int i = 0; i < CBData.AnualPlano.dados.size(); i++ ) {
				
				found=false;
				
					if(!CBData.AnualPlano.getColValue("n_accao_d", i).equalsIgnoreCase("")){
						for( int j = 0; j < dados.size(); j++ ) {
							if( !this.getColValue("n_accao_d", j).equalsIgnoreCase("") ) {
							   if(this.getColValue("n_accao_d", j).equalsIgnoreCase(CBData.AnualPlano.getColValue("n_accao_d", i)))
								 {found=true;	
								  break;
							     }
							   if(this.getColValue("n_subaccao_d", j).equalsIgnoreCase(CBData.AnualPlano.getColValue("n_accao_d", i)))
								 {found=true;	
								 	break;
								 }
							 }
						}
						if(!found)err_list.add_msg( new CHValid_Msg( new TabError(i, 1, "n_accao_d") , " A acção na linha %L do Plano Execução Anual, não consta no Plano Financeiro" )); 
							
					}}	
				return err_list;
			}
	
		
		CHValid_Grp validar5( CHValid_Grp err_list, String err_text ){
			if( err_list == null ) err_list = new CHValid_Grp( this, err_text );

			// Compares the stored total texts, not parsed numbers.
			if(!CBData.AnualPlanoR.getByName( "elegivel" ).getStringValue().equalsIgnoreCase(CBData.PlanoAnualR.getByName( "elegivel" ).getStringValue()))
			   err_list.add_msg( new CHValid_Msg( "elegivel" , "Valor total elegível do Plano Financeiro não coincide com o total elegível do Plano Execução Anual" ));
			return err_list;	
		}
		
		
		CHValid_Grp validar6( CHValid_Grp err_list, String err_text ){
			if( err_list == null ) err_list = new CHValid_Grp( this, err_text );
			// Only non-empty rows with both amounts are checked; eligible equal to budget passes,
			// while 120 against 100 is reported at column 6.
			for( int i = 0; i < dados.size(); i++ ) {
				if(!this.isRowEmpty(i)){
					if(!this.getColValue("orcamento_d", i).equalsIgnoreCase("")   &&
					   !this.getColValue("elegivel_d", i).equalsIgnoreCase("") &&
					   _lib.to_double(this.getColValue("elegivel_d", i))>_lib.to_double(this.getColValue("orcamento_d", i))
					) err_list.add_msg( new CHValid_Msg( new TabError(i, 6, "elegivel_d") , "Na Linha %L o valor Elegível não pode ser superior ao Orçamento PEA " )); 
						}}
			return err_list;
		}
}
