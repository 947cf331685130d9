/*
 * Backs an editable table on the PlanoAccao page. Each row holds an action or subaction with its
 * number, component, scope, description, methodology, indicator and goal, then 36 monthly tick
 * columns grouped as three years of twelve, then one budget per year. The constructor finds the
 * Frame_PlanoAccao page, registers itself there, and then builds the column models, a grouped
 * header and the cell editors. on_update reacts to a changed column: it fills lookup codes, checks
 * action numbers and writes yearly budget totals into CBData.EnquadraLogR and CBData.AnualPlanoR.
 * calcula copies rows into CBData.AnualPlano with dates taken from the candidate year, and validar
 * through validar4 each add messages to a CHValid_Grp. A subaction is tied to its action only by a
 * number that starts with the action's number and a dot, as 3.1 under 3.
 */
package fme;

import java.util.Vector;

import javax.swing.JOptionPane;

/**
 * Each row in dados is a String[] in cols order, so month k (1 to 36) sits at index k+8 and the
 * three budgets at 45 to 47. The month scans below index the array directly on that basis.
 */
class CBTabela_EnquadraLog extends CBTabela
 {
  /**
   * Returns the page key set in the constructor, the same key used to look up PAG.
   */
  @Override
public String getPagina()
  {
   return pag;
  }

 /**
  * The page this table draws into, taken from fmeFrame.Paginas. It stays null when that lookup
  * finds nothing, and then the constructor stops early.
  */
 Frame_PlanoAccao PAG=null;
 String pag=null;

 CBTabela_EnquadraLog()
  {
   super();
   pag="PlanoAccao";
   tag="EnquadraLog";

   PAG=(Frame_PlanoAccao)fmeFrame.Paginas.getPage(pag);
   // Returning here leaves started false and skips building cols, the header and the handler, so
   // nothing else in the constructor may run without a page.
   if(PAG==null) return;
   PAG.CBData_EnquadraLog=this;
   started=true;

   // Builds 48 model columns: 0 to 8 are the text and lookup columns, 9 to 44 are the ticks mes_1
   // to mes_36, and 45 to 47 are the three yearly budgets.
   cols=new CHTabColModel[48];
   cols[0]=new CHTabColModel("n_accao_d","N\u00BA da Ac\u00E7\u00E3o",3,true,true,null);
   // componente and incidencia (columns 1 and 3) hold the codes that on_update writes from the
   // lookup tables whenever componente_d or incidencia_d changes. They are the only two columns
   // built with false as the fifth argument.
   cols[1]=new CHTabColModel("componente","Identifica\u00E7\u00E3o da Ac\u00E7\u00E3o",3,true,false,null);
   cols[2]=new CHTabColModel("componente_d","Identifica\u00E7\u00E3o da Ac\u00E7\u00E3o",3,true,true,null);
   cols[3]=new CHTabColModel("incidencia","\u00C2mbito de Incid\u00EAncia",3,true,false,null);
   cols[4]=new CHTabColModel("incidencia_d","\u00C2mbito de Incid\u00EAncia",3,true,true,null);
   cols[5]=new CHTabColModel("actividades_d","<html>Descri\u00E7\u00E3o resumida das<br>Actividades</html>",3,true,true,null);
   cols[6]=new CHTabColModel("metodologia_d","Metodologia",3,true,true,null);
   cols[7]=new CHTabColModel("indicador_d","Indicador",3,true,true,null);
   cols[8]=new CHTabColModel("meta_d","Meta",3,true,true,null);

   // Each month column is flagged is_check, and the month scans treat the text "1" as ticked.
   cols[9]=new CHTabColModel("mes_1","1",3,true,true,null); cols[9].is_check=true;
   cols[10]=new CHTabColModel("mes_2","2",3,true,true,null); cols[10].is_check=true;
   cols[11]=new CHTabColModel("mes_3","3",3,true,true,null); cols[11].is_check=true;
   cols[12]=new CHTabColModel("mes_4","4",3,true,true,null); cols[12].is_check=true;
   cols[13]=new CHTabColModel("mes_5","5",3,true,true,null); cols[13].is_check=true;
   cols[14]=new CHTabColModel("mes_6","6",3,true,true,null); cols[14].is_check=true;
   cols[15]=new CHTabColModel("mes_7","7",3,true,true,null); cols[15].is_check=true;
   cols[16]=new CHTabColModel("mes_8","8",3,true,true,null); cols[16].is_check=true;
   cols[17]=new CHTabColModel("mes_9","9",3,true,true,null); cols[17].is_check=true;
   cols[18]=new CHTabColModel("mes_10","10",3,true,true,null); cols[18].is_check=true;
   cols[19]=new CHTabColModel("mes_11","11",3,true,true,null); cols[19].is_check=true;
   cols[20]=new CHTabColModel("mes_12","12",3,true,true,null); cols[20].is_check=true;
   cols[21]=new CHTabColModel("mes_13","13",3,true,true,null); cols[21].is_check=true;
   cols[22]=new CHTabColModel("mes_14","14",3,true,true,null); cols[22].is_check=true;
   cols[23]=new CHTabColModel("mes_15","15",3,true,true,null); cols[23].is_check=true;
   cols[24]=new CHTabColModel("mes_16","16",3,true,true,null); cols[24].is_check=true;
   cols[25]=new CHTabColModel("mes_17","17",3,true,true,null); cols[25].is_check=true;
   cols[26]=new CHTabColModel("mes_18","18",3,true,true,null); cols[26].is_check=true;
   cols[27]=new CHTabColModel("mes_19","19",3,true,true,null); cols[27].is_check=true;
   cols[28]=new CHTabColModel("mes_20","20",3,true,true,null); cols[28].is_check=true;
   cols[29]=new CHTabColModel("mes_21","21",3,true,true,null); cols[29].is_check=true;
   cols[30]=new CHTabColModel("mes_22","22",3,true,true,null); cols[30].is_check=true;
   cols[31]=new CHTabColModel("mes_23","23",3,true,true,null); cols[31].is_check=true;
   cols[32]=new CHTabColModel("mes_24","24",3,true,true,null); cols[32].is_check=true;
   cols[33]=new CHTabColModel("mes_25","25",3,true,true,null); cols[33].is_check=true;
   cols[34]=new CHTabColModel("mes_26","26",3,true,true,null); cols[34].is_check=true;
   cols[35]=new CHTabColModel("mes_27","27",3,true,true,null); cols[35].is_check=true;
   cols[36]=new CHTabColModel("mes_28","28",3,true,true,null); cols[36].is_check=true;
   cols[37]=new CHTabColModel("mes_29","29",3,true,true,null); cols[37].is_check=true;
   cols[38]=new CHTabColModel("mes_30","30",3,true,true,null); cols[38].is_check=true;
   cols[39]=new CHTabColModel("mes_31","31",3,true,true,null); cols[39].is_check=true;
   cols[40]=new CHTabColModel("mes_32","32",3,true,true,null); cols[40].is_check=true;
   cols[41]=new CHTabColModel("mes_33","33",3,true,true,null); cols[41].is_check=true;
   cols[42]=new CHTabColModel("mes_34","34",3,true,true,null); cols[42].is_check=true;
   cols[43]=new CHTabColModel("mes_35","35",3,true,true,null); cols[43].is_check=true;
   cols[44]=new CHTabColModel("mes_36","36",3,true,true,null); cols[44].is_check=true;

   // Only the budget columns get a validator, CFLib.VLD_VALOR_0.
   cols[45]=new CHTabColModel("orcamento2008","orcamento2008",3,true,true,CFLib.VLD_VALOR_0);
   cols[46]=new CHTabColModel("orcamento2009","orcamento2009",3,true,true,CFLib.VLD_VALOR_0);
   cols[47]=new CHTabColModel("orcamento2010","orcamento2010",3,true,true,CFLib.VLD_VALOR_0);

   // Header cells use positions 0 to 45, two fewer than the model columns, because componente and
   // incidencia get no header cell. For example, month 1 is header position 7 but model column 9,
   // and the first budget is position 43 against model column 45.
   ui=new GroupableTableHeaderUI();
   ui.setH(5,PAG.getJTable_EnquadraLog());
   ui.add_col(0,0,1,5,"<html>N\u00BA da<br>Ac\u00E7\u00E3o</html>");
   ui.add_col(1,0,1,5,"Identifica\u00E7\u00E3o da Ac\u00E7\u00E3o");
   ui.add_col(2,0,1,5,"\u00C2mbito de Incid\u00EAncia");
   ui.add_col(3,0,1,5,"<html>Descri\u00E7\u00E3o resumida das<br>Actividades</html>");
   ui.add_col(4,0,1,5,"Metodologia");
   ui.add_col(5,0,2,2,"");
   ui.add_col(5,2,1,3,"Indicador");
   ui.add_col(6,2,1,3,"Meta");
   // One cell spans all 36 month positions above three year cells of 12 months each. Each month
   // number then sits on the fourth header row, so the labels restart at 1 every twelve positions.
   ui.add_col(7,0,36,2,"Per\u00EDodo de execu\u00E7\u00E3o");
   ui.add_col(7,2,12,1,"2008");
   ui.add_col(19,2,12,1,"2009");
   ui.add_col(31,2,12,1,"2010");
   ui.add_col(7,3,1,2,"1");
   ui.add_col(8,3,1,2,"2");
   ui.add_col(9,3,1,2,"3");
   ui.add_col(10,3,1,2,"4");
   ui.add_col(11,3,1,2,"5");
   ui.add_col(12,3,1,2,"6");
   ui.add_col(13,3,1,2,"7");
   ui.add_col(14,3,1,2,"8");
   ui.add_col(15,3,1,2,"9");
   ui.add_col(16,3,1,2,"10");
   ui.add_col(17,3,1,2,"11");
   ui.add_col(18,3,1,2,"12");
   ui.add_col(19,3,1,2,"1");
   ui.add_col(20,3,1,2,"2");
   ui.add_col(21,3,1,2,"3");
   ui.add_col(22,3,1,2,"4");
   ui.add_col(23,3,1,2,"5");
   ui.add_col(24,3,1,2,"6");
   ui.add_col(25,3,1,2,"7");
   ui.add_col(26,3,1,2,"8");
   ui.add_col(27,3,1,2,"9");
   ui.add_col(28,3,1,2,"10");
   ui.add_col(29,3,1,2,"11");
   ui.add_col(30,3,1,2,"12");
   ui.add_col(31,3,1,2,"1");
   ui.add_col(32,3,1,2,"2");
   ui.add_col(33,3,1,2,"3");
   ui.add_col(34,3,1,2,"4");
   ui.add_col(35,3,1,2,"5");
   ui.add_col(36,3,1,2,"6");
   ui.add_col(37,3,1,2,"7");
   ui.add_col(38,3,1,2,"8");
   ui.add_col(39,3,1,2,"9");
   ui.add_col(40,3,1,2,"10");
   ui.add_col(41,3,1,2,"11");
   ui.add_col(42,3,1,2,"12");

   // The budget heading spans the last three positions, with one year label under each.
   ui.add_col(43,0,3,2,"<html>Or\u00E7amento Global</html>");
   ui.add_col(43,2,1,3,"2008");
   ui.add_col(44,2,1,3,"2009");
   ui.add_col(45,2,1,3,"2010");
   PAG.getJTable_EnquadraLog().getTableHeader().setUI(ui);

   init_dados(12);
   init_handler(PAG.getJTable_EnquadraLog());
   PAG.getJTable_EnquadraLog().tab=this;
   PAG.getJTable_EnquadraLog().addKeyListener(new TableKeyListener(this));
   handler.width=PAG.getJScrollPane_EnquadraLog().getWidth()-21;
   // Unlike the header, the handler is set up by model column index. That is why the lookup combos
   // sit on 2 and 4 (the _d columns), the filtered combo on 7 gets its items from populate_comboF,
   // and the ticks run from 9 to 44.
   handler.set_col_text(0,0.1,"C");
   handler.set_col_comboS(2,0.3,"C",CTabelas.Componente,1,160);
   handler.set_col_comboS(4,0.3,"C",CTabelas.Incidencia,1,400);
   handler.set_col_text(5,0.5,"L");
   handler.set_col_text(6,0.3,"L");
   handler.set_col_comboF(7,0.3,"C",null,1,200);
   handler.set_col_text(8,0.2,"C");
   handler.set_col_check(9,0.025);
   handler.set_col_check(10,0.025);
   handler.set_col_check(11,0.025);
   handler.set_col_check(12,0.025);
   handler.set_col_check(13,0.025);
   handler.set_col_check(14,0.025);
   handler.set_col_check(15,0.025);
   handler.set_col_check(16,0.025);
   handler.set_col_check(17,0.025);
   handler.set_col_check(18,0.025);
   handler.set_col_check(19,0.025);
   handler.set_col_check(20,0.025);
   handler.set_col_check(21,0.025);
   handler.set_col_check(22,0.025);
   handler.set_col_check(23,0.025);
   handler.set_col_check(24,0.025);
   handler.set_col_check(25,0.025);
   handler.set_col_check(26,0.025);
   handler.set_col_check(27,0.025);
   handler.set_col_check(28,0.025);
   handler.set_col_check(29,0.025);
   handler.set_col_check(30,0.025);
   handler.set_col_check(31,0.025);
   handler.set_col_check(32,0.025);
   handler.set_col_check(33,0.025);
   handler.set_col_check(34,0.025);
   handler.set_col_check(35,0.025);
   handler.set_col_check(36,0.025);
   handler.set_col_check(37,0.025);
   handler.set_col_check(38,0.025);
   handler.set_col_check(39,0.025);
   handler.set_col_check(40,0.025);
   handler.set_col_check(41,0.025);
   handler.set_col_check(42,0.025);

   handler.set_col_check(43,0.025);
   handler.set_col_check(44,0.025);
   // The three budget columns are plain centred text, so the budget sums read them back with
   // parsing.
   handler.set_col_text(45,0.2,"C"); // globais
   handler.set_col_text(46,0.2,"C"); // globais
   handler.set_col_text(47,0.2,"C"); // globais

  }


 /**
  * Fills the indicator combo for one row from CBData.Indicadores. It builds a throwaway CTabela
  * whose data_table holds only the indicator rows with a non-empty indicador_d, then selects the
  * row's current indicador_d. The row arrays are added by reference, not copied.
  */
 void _populate_indicador(SteppedComboBox cboFiltered,int row)
  {
   String indicador=getColValue("indicador_d",row);
   CTabela Indicador=new CTabela();
   Indicador.dCol=1;
   Indicador.cCol=1;
   // Rows with an empty indicador_d are skipped, so blank lines in the indicators table never show
   // as choices.
   if(!CBData.Indicadores.dados.isEmpty())
    {                       
     for(int i=0;i<CBData.Indicadores.dados.size();i++)
      if(!CBData.Indicadores.getColValue("indicador_d",i).equalsIgnoreCase(""))   
       Indicador.data_table.add(CBData.Indicadores.dados.elementAt(i));
    }
   else
    {
     // With no indicators at all, the combo is filled from a fresh empty vector.
     Indicador.data_table=new Vector<>();
   }
   Indicador._populateComboBox(cboFiltered,indicador);
 }
    /**
     * The column name is ignored, so any column set up as a filtered combo would get the indicator
     * list. In the constructor only column 7 is one.
     */
    @Override
    void populate_comboF(String col, SteppedComboBox cbo, int row)
     {
      _populate_indicador(cbo,row);
     }

    /**
     * Rebuilds CBData.AnualPlano from this table. It keeps the rows that have an action number and
     * at least one tick in the first twelve months, copies their text columns, sets orcamentog_d
     * from the first-year budget, and writes their dates through calc_Datas.
     */
    public void calcula()
        {
         CBData.AnualPlano.clear1();
         // j counts only the rows copied, so AnualPlano stays packed. For example, source rows 0,
         // 3 and 4 qualifying fill target rows 0, 1 and 2.
         int j=0;
        for( int i=0; i<dados.size();i++)
         {
          // Index 0 is n_accao_d, so rows without an action number or without a first-year tick
          // are skipped even if other years are ticked.
          if(!((String[])dados.elementAt(i))[0].equalsIgnoreCase("")&& verifica_Meses(i))
           {
             // A row is added when row j is the last one in AnualPlano, so a further row always
             // follows the one being written. For example, with 3 rows and j 2 a fourth is added
             // first.
             if(CBData.AnualPlano.dados.size()-1==j)
              CBData.AnualPlano.add_row();
            CBData.AnualPlano.setColValue("n_accao_d",j,getColValue("n_accao_d",i));
            CBData.AnualPlano.setColValue("componente",j,getColValue("componente",i));
            CBData.AnualPlano.setColValue("componente_d",j,getColValue("componente_d",i));
            CBData.AnualPlano.setColValue("incidencia",j,getColValue("incidencia",i));
            CBData.AnualPlano.setColValue("incidencia_d",j,getColValue("incidencia_d",i));
            CBData.AnualPlano.setColValue("actividades_d",j,getColValue("actividades_d",i));
            CBData.AnualPlano.setColValue("metodologia_d",j,getColValue("metodologia_d",i));
            CBData.AnualPlano.setColValue("indicador_d",j,getColValue("indicador_d",i));
            CBData.AnualPlano.setColValue("meta_d",j,getColValue("meta_d",i));
            // An empty budget and "0" both become "0"; any other text is copied as it stands. Only
            // the first-year budget goes into orcamentog_d.
            if(!getColValue("orcamento2008",i).equalsIgnoreCase("")&& !getColValue("orcamento2008",i).equalsIgnoreCase("0"))
                CBData.AnualPlano.setColValue("orcamentog_d",j,getColValue("orcamento2008",i));
            else
                CBData.AnualPlano.setColValue("orcamentog_d",j,"0");
            calc_Datas(i,j);
               j++;
          }
         }
            handler.j.repaint();
        }

    /**
     * True when any of mes_1 to mes_12 (array indices 9 to 20) holds "1". calcula uses it to pick
     * rows.
     */
    boolean verifica_Meses(int linha)
     {
      for(int i=1;i<13;i++)
       {
        if(((String[])dados.elementAt(linha))[i+8].equalsIgnoreCase("1"))
         return true;
       }
      return false;
     }

    /**
     * Checks one year's block of twelve ticks for a "1". "2008" covers indices 9 to 20, "2009"
     * covers 21 to 32, and any other text covers 33 to 44.
     */
    boolean verifica_Mes_Valor(int linha,String ano)
     {
        if(ano.equalsIgnoreCase("2008"))
         {
          for(int i=1;i<13;i++)
           {
            if(((String[])dados.elementAt(linha))[i+8].equalsIgnoreCase("1"))
             return true;
           }
          return false;
         }
        else
         {
          if(ano.equalsIgnoreCase("2009"))
           {
            for(int i=13;i<25;i++)
             {
              if(((String[])dados.elementAt(linha))[i+8].equalsIgnoreCase("1"))
               return true;
             }
            return false;
           }
          else
           {
            // Any text that is neither "2008" nor "2009", including "2010", checks the third
            // block.
            for(int i=25;i<37;i++)
             {
              if(((String[])dados.elementAt(linha))[i+8].equalsIgnoreCase("1"))
               return true;
             }
            return false;
           }
         }
     }

    /**
     * Writes inicial_d and final_d for AnualPlano row j from the first run of ticked months in the
     * year typed as the candidate year. Any text other than "2008" or "2009" takes the third-year
     * branch. The day is "30" for the end date (in February "29" in a leap year, else "28") and "01"
     * for the start.
     */
    void calc_Datas(int linha,int j)
     {
      int bgn=0,end=0;
      String dia="30",data="";
      int mes=1;
      // A trace for ticks 3, 4 and 5: bgn becomes 3, and the inner loop stops at the unticked
      // month 6, so end is 5. Only this first run counts, because of the break, and later ticks in
      // the year are ignored.
      if(CBData.Promotor.PAG.getJTextFieldAnoCand().getText().equalsIgnoreCase("2008"))
       {
        for(;mes<=12;mes++)
         {
          if(((String[])dados.elementAt(linha))[mes+8].equalsIgnoreCase("1"))
           {
            bgn=mes;
            for(;mes<12 && ((String[])dados.elementAt(linha))[mes+8].equalsIgnoreCase("1");mes++);
            // The inner loop cannot move past month 12, so a run reaching December stops on a
            // ticked month and needs this case. For example, ticks 11 and 12 give end 12, not 11.
            if(mes==12 && ((String[])dados.elementAt(linha))[mes+8].equalsIgnoreCase("1"))
             {
              end=mes;
              break;
             }
            end=mes-1;
            break;
           }
         }
       }
      else {
            if(CBData.Promotor.PAG.getJTextFieldAnoCand().getText().equalsIgnoreCase("2009"))
             {
              mes=mes+12;
              for(;mes<=24;mes++)
               {
                if(((String[])dados.elementAt(linha))[mes+8].equalsIgnoreCase("1"))
                 {
                  bgn=mes;
                   // In this branch, and the next, bgn and end are counted 13 to 24 or 25 to 36 and
                   // brought back to 1 to 12 below.
                   for(;mes<24 && ((String[])dados.elementAt(linha))[mes+8].equalsIgnoreCase("1");mes++);
                  if(mes==24 && ((String[])dados.elementAt(linha))[mes+8].equalsIgnoreCase("1"))
                   end=mes;
                  else
                   end=mes-1;
                  break;
                 }
               }
             }
            else
             {
              mes=mes+24;
              for(;mes<=36;mes++)
               {
                if(((String[])dados.elementAt(linha))[mes+8].equalsIgnoreCase("1"))
                 {
                  bgn=mes;
                  for(;mes<36 && ((String[])dados.elementAt(linha))[mes+8].equalsIgnoreCase("1");mes++);
                  if(mes==36 && ((String[])dados.elementAt(linha))[mes+8].equalsIgnoreCase("1"))
                   end=mes;
                  else
                   end=mes-1;
                  break;
                 }
               }
             }
           }
        // reduce to month within the year
        while(bgn>12) bgn-=12;
        while(end>12) end-=12;
        // bgn is still 0 only when no month of the chosen year is ticked. It then becomes 1, while
        // end stays 0.
        if(bgn==0)
         bgn=1;
        if(end==13)
         {
           end=12;
            data=CBData.Promotor.PAG.getJTextFieldAnoCand().getText()+"-"+_lib.to_string(end)+"-"+dia;
           CBData.AnualPlano.setColValue("final_d",j,data);
         }
        else
         {
        // The month is written with two digits, so end 5 gives "2008-05-30". The start date below
        // has no padding: bgn 3 gives "2008-3-01".
        if(end==2) dia=new java.util.GregorianCalendar().isLeapYear((int)_lib.to_double(CBData.Promotor.PAG.getJTextFieldAnoCand().getText()))?"29":"28";
        data=CBData.Promotor.PAG.getJTextFieldAnoCand().getText()+(end<10?"-0":"-")+_lib.to_string(end)+"-"+dia;
          CBData.AnualPlano.updateValue("final_d",j,data);
         }
        CBData.AnualPlano.updateValue("inicial_d",j,CBData.Promotor.PAG.getJTextFieldAnoCand().getText()+"-"+bgn+"-01");
     }

    /**
     * True when row linhaA's run of ticked months in year ano covers row linhaS's run. validar2
     * calls it with an action as linhaA and one of its subactions as linhaS. An action ticked 3 to
     * 8 covers a subaction ticked 4 to 6, but not one ticked 2 to 4.
     */
    boolean periodo_contido(int linhaA,int linhaS,String ano)
     {
        int minA=0,minS=0,maxA=0,maxS=0;

        int mes=1;
        if(ano.equalsIgnoreCase("2008"))
         {
         // There is no break after a run is found, so the scan goes on and later runs overwrite
         // min and max. With ticks 2, 3 and 7 to 9, the row counts as running 7 to 9.
         for(;mes<=12;mes++)
         {
          if(((String[])dados.elementAt(linhaA))[mes+8].equalsIgnoreCase("1"))
           {
           minA=mes;
            for(;mes<12 && ((String[])dados.elementAt(linhaA))[mes+8].equalsIgnoreCase("1");mes++);
             if(mes==12 && ((String[])dados.elementAt(linhaA))[mes+8].equalsIgnoreCase("1"))
               maxA=mes;
             else
               maxA=mes-1;
           }
         }
         // mes must be reset because the first scan leaves it past the year's last month.
         mes=1;
         for(;mes<=12;mes++)
         {
           if(((String[])dados.elementAt(linhaS))[mes+8].equalsIgnoreCase("1"))
           {
              minS=mes;
             for(;mes<12 && ((String[])dados.elementAt(linhaS))[mes+8].equalsIgnoreCase("1");mes++);
              if(mes==12 && ((String[])dados.elementAt(linhaS))[mes+8].equalsIgnoreCase("1"))
               maxS=mes;
             else
               maxS=mes-1;
            }
         }
         }
        else 
            if(ano.equalsIgnoreCase("2009"))
             {
                 // In the second and third years both rows are measured on the same 13 to 24 or 25
                 // to 36 scale. Bringing them back to 1 to 12 below therefore leaves the
                 // comparison unchanged.
                 mes+=12;
              for(;mes<=24;mes++)
               {
                if(((String[])dados.elementAt(linhaA))[mes+8].equalsIgnoreCase("1"))
                 {
                  minA=mes;
                   for(;mes<24 && ((String[])dados.elementAt(linhaA))[mes+8].equalsIgnoreCase("1");mes++);
                    if(mes==24 && ((String[])dados.elementAt(linhaA))[mes+8].equalsIgnoreCase("1"))
                     maxA=mes;
                    else
                     maxA=mes-1;
                  }
               }
               mes=13;
               for(;mes<=24;mes++)
                {
                  if(((String[])dados.elementAt(linhaS))[mes+8].equalsIgnoreCase("1"))
               {
              minS=mes;
              for(;mes<24 && ((String[])dados.elementAt(linhaS))[mes+8].equalsIgnoreCase("1");mes++);
              if(mes==24 && ((String[])dados.elementAt(linhaS))[mes+8].equalsIgnoreCase("1"))
               maxS=mes;
              else
               maxS=mes-1;
               }
            }
           }
          else
           {
              mes+=24;
              for(;mes<=36;mes++)
               {
                if(((String[])dados.elementAt(linhaA))[mes+8].equalsIgnoreCase("1"))
                 {
                  minA=mes;
                  for(;mes<36 && ((String[])dados.elementAt(linhaA))[mes+8].equalsIgnoreCase("1");mes++);
                   if(mes==36 && ((String[])dados.elementAt(linhaA))[mes+8].equalsIgnoreCase("1"))
                    maxA=mes;
                    else
                     maxA=mes-1;
                }
              }
               mes=25;
               for(;mes<=36;mes++)
                {
                  if(((String[])dados.elementAt(linhaS))[mes+8].equalsIgnoreCase("1"))
                   {
                     minS=mes;
                     for(;mes<36 && ((String[])dados.elementAt(linhaS))[mes+8].equalsIgnoreCase("1");mes++);
                      if(mes==36 && ((String[])dados.elementAt(linhaS))[mes+8].equalsIgnoreCase("1"))
                       maxS=mes;
                     else
                       maxS=mes-1;
                   }
                   }

           }
         // reduce to month within the year
         while(maxA>12)
          {
           maxA-=12;
          }
         while(maxS>12)
         {
          maxS-=12;
         }
         while(minA>12)
          {
           minA-=12;
          }
         while(minS>12)
         {
         minS-=12;
         }

         // A row with no tick in the year keeps min and max at 0. For such a linhaA the test fails
         // whenever linhaS has any tick.
         if(minA<=minS&& maxA>=maxS)
           return true;
         return false;
     }
    /**
     * Counts the dots in s, for example 1 for "3.2" and 2 for "1.2.3". on_update uses it to tell
     * actions from subactions.
     */
    public int contaPontos(String s)
     {
      int count = 0;
      for (int i = 0; i < s.length(); i++)
       {
        if (s.charAt(i) == '.')
         {
          count++;
         }
       }
      return count;
     }

 /**
  * Reacts to a change in colname on row nRow with new text v. The lookup columns get their codes,
  * action numbers are checked (with the cell cleared and an error dialog shown when a check
  * fails), and budget columns are summed into the totals. The last line then runs whatever column
  * changed.
  */
 @Override
void on_update(String colname,int nRow,String v,String x)
  {
   // The code for the chosen description is read from CTabelas.Componente and stored in the hidden
   // componente column. incidencia is filled the same way.
   if(colname.equalsIgnoreCase("componente_d"))
    setColValue("componente",nRow,CTabelas.Componente.lookup(1,v,0));
   if(colname.equalsIgnoreCase("incidencia_d"))
     setColValue("incidencia",nRow,CTabelas.Incidencia.lookup(1,v,0));
   if(colname.equalsIgnoreCase("n_accao_d") && !v.equalsIgnoreCase(""))
    {
     // Counts every row holding v, ignoring case. If more than one row does, this row's number is
     // cleared.
     int count=0;
     for(int i=0; i<dados.size();i++)
      {
       if(getColValue("n_accao_d",i).equalsIgnoreCase(v))
          count++;
      }
      if(count>1)
      {
       setColValue("n_accao_d",nRow,"");
         JOptionPane.showMessageDialog(null,"N\u00BA de ac\u00E7\u00E3o repetida "+v+". Insira n\u00BA ac\u00E7\u00E3o outra vez","Erro",JOptionPane.ERROR_MESSAGE);
      }
       // Numbers of two to five characters must have a parent row, and the search stops at the
       // first match of either form below.
       if(v.length()>=2 && v.length()<6)
        {
         boolean found=false;
         for(int i=0;i<dados.size();i++)
          {
           // A one-character parent with a number of the form digit-dot-rest. For example, v "3.2"
           // is accepted when some row holds "3", as long as v has exactly one dot, at index 1.
           if(!getColValue("n_accao_d",i).equalsIgnoreCase("") && getColValue("n_accao_d",i).length()==1 && v.substring(0,1).equalsIgnoreCase(getColValue("n_accao_d",i))&& v.length()>=3 && contaPontos(v)==1 && v.indexOf(".")==1)
            {
             found=true;
             break;
            }
           else
            {
             // A parent of one or two characters with no dot equal to v's first two characters.
             // For example, v "12.1" is accepted when a row holds "12". A two-character v such as
             // "12" is matched by any row holding "12", and that can be this row itself.
             if(getColValue("n_accao_d",i).length()>0 && getColValue("n_accao_d",i).length()<3 && contaPontos(getColValue("n_accao_d",i))==0 && v.substring(0,2).equalsIgnoreCase(getColValue("n_accao_d",i)))
              {
               found=true;
               break;
              }
            }
          }
         if(!found)
          {
           setColValue("n_accao_d",nRow,"");
           JOptionPane.showMessageDialog(null,"N\u00E3o existe uma ac\u00E7\u00E3o a que esta subac\u00E7\u00E3o perten\u00e7a "+v+". Insira n\u00BA de ac\u00E7\u00E3o ","Erro",JOptionPane.ERROR_MESSAGE);
          }
        }
         // This check is separate from the parent search, so a value such as "1.2.3" can fail both
         // and show two dialogs.
         if(v.length()>5 || contaPontos(v)> 1)
         {
           setColValue("n_accao_d",nRow,"");
           JOptionPane.showMessageDialog(null," Subac\u00E7\u00E3o n\u00E3o v\u00E1lida "+v+". Insira de novo ","Erro",JOptionPane.ERROR_MESSAGE);
         }
     }
   // Sums the first-year budget over rows with a first-year tick whose number has one or two
   // characters, so subactions such as "1.1" are left out. For example, "1" at 1000, "1.1" at 400
   // and "2" at 500 give 1500.
   if(colname.equalsIgnoreCase("orcamento2008"))
     {
      double valor=0;
      for(int i=0; i<dados.size();i++)
          {
            // Double.parseDouble is used directly here, so every non-empty budget text in a
            // counted row must parse as a number.
            if(verifica_Mes_Valor(i,"2008") && getColValue("n_accao_d",i).length()>0 && getColValue("n_accao_d",i).length()<3 && !getColValue("orcamento2008",i).equalsIgnoreCase("") )
                 valor+=Double.parseDouble(getColValue("orcamento2008",i));
          }
      // The first-year total is written both to EnquadraLogR and to the global field of
      // AnualPlanoR.
      CBData.EnquadraLogR.getByName("orcamento2008").setStringValue(_lib.to_string(valor));
      CBData.AnualPlanoR.getByName("global").setStringValue(_lib.to_string(valor));
     }
  if(colname.equalsIgnoreCase("orcamento2009"))
     {
      double valor=0;
      for(int i=0; i<dados.size();i++)
          {
            if(verifica_Mes_Valor(i,"2009") && getColValue("n_accao_d",i).length()>0 && getColValue("n_accao_d",i).length()<3 && !getColValue("orcamento2009",i).equalsIgnoreCase("") )
                 valor+=Double.parseDouble(getColValue("orcamento2009",i));
          }
      // The second and third year totals go only to EnquadraLogR.
      CBData.EnquadraLogR.getByName("orcamento2009").setStringValue(_lib.to_string(valor));
     }
    if(colname.equalsIgnoreCase("orcamento2010"))
     {
      double valor=0;
      for(int i=0; i<dados.size();i++)
          {
            if(verifica_Mes_Valor(i,"2010") && getColValue("n_accao_d",i).length()>0 && getColValue("n_accao_d",i).length()<3 && !getColValue("orcamento2010",i).equalsIgnoreCase("") )
                 valor+=Double.parseDouble(getColValue("orcamento2010",i));
          }
      CBData.EnquadraLogR.getByName("orcamento2010").setStringValue(_lib.to_string(valor));
     }
     // This runs for every column change, not only budgets, so the global field of AnualPlanoR is
     // reset to the stored first-year total after each edit.
     CBData.AnualPlanoR.getByName("global").setStringValue(CBData.EnquadraLogR.getByName("orcamento2008").v);
  }

/**
 * Adds messages for an empty list, over-long descriptions and methodologies, a missing scope, and
 * missing required cells. A null err_list is replaced by a new group labelled err_text.
 */
CHValid_Grp validar(CHValid_Grp err_list,String err_text)                        // validar lista
  {
   if(err_list==null) err_list=new CHValid_Grp(this,err_text);

   if(isEmpty())
    {
     err_list.add_msg(new CHValid_Msg("lista","Lista vazia"));
    }

   // The length limits are checked on every row, even empty ones. The TabError column numbers 5
   // and 6 are model indices.
   for(int j=0;j<dados.size();j++)
    {
     if(getColValue("actividades_d",j).length()>4000)
      {
       err_list.add_msg(new CHValid_Msg(new TabError(j,5,"Descri\u00E7\u00E3o"),"Na linha %L Descri\u00E7\u00E3o limitada a 4000 caract\u00E9res"));
      }
     if(getColValue("metodologia_d",j).length()>2000)
      {
       err_list.add_msg(new CHValid_Msg(new TabError(j,6,"Metodologia"),"Na linha %L Metodologia limitada a 2000 caract\u00E9res"));
      }
     if(!isRowEmpty(j))
      {
       if((getColValue("incidencia_d",j)).equalsIgnoreCase(""))
        {
         // A non-empty row with no scope is changed to "Geral" as well as reported. Because this
         // happens before the mask check, that cell is no longer flagged as incomplete.
         setColValue("incidencia_d",j,"Geral");
         err_list.add_msg(new CHValid_Msg(new TabError(j,4,"incidencia_d"),"Na linha %L \u00C2mbito de Incid\u00EAncia - %o"));
         handler.j.repaint();
        }
      }
    }


   if(!isEmpty())
    {
     // Each character lines up with a column in cols order. The R marks at positions 0, 2 and 4 to
     // 8 pick n_accao_d, componente_d and incidencia_d through meta_d for isIncompletAll.
     String mask="R-R-RRRRR---------------------------------------";
     TabError e[];
     for(int i=0;i<dados.size();i++)
      {
       e=isIncompletAll(i,mask);
       for(int ii=0;e!=null && ii<e.length;ii++)err_list.add_msg(new CHValid_Msg(e[ii]));
      }

     return err_list;
    }
   else return err_list;
 }


    /**
     * For every numbered row ticked in any year, checks it against its subactions, the rows whose
     * number starts with its number and a dot. It reports subactions whose component differs, and
     * yearly budgets that differ from the sum of the subactions ticked in that year.
     */
    CHValid_Grp validar1(CHValid_Grp err_list,String err_text)
     {
      int linha=-1;
      String componente="",accao="";
       if(err_list==null) err_list=new CHValid_Grp(this,err_text);
       for(int i=0;i<dados.size();i++)
         if(getColValue("n_accao_d",i).length()>0 && (verifica_Mes_Valor(i,"2008") || verifica_Mes_Valor(i,"2009") || verifica_Mes_Valor(i,"2010")))
          {
           linha=i;
           accao=getColValue("n_accao_d",i);
           componente=getColValue("componente_d",i);
           boolean found2008=false,found2009=false,found2010=false;
           double valor2008=0,valor2009=0,valor2010=0;
           for(int j=0;j<dados.size();j++)
            {
             // A subaction adds to a year's sum only if it is ticked in that year. _lib.to_double
             // reads its budget, so an empty budget adds whatever that returns for empty text.
             if(getColValue("n_accao_d",j).startsWith(accao+".") && verifica_Mes_Valor(j,"2008"))
              {
               found2008=true;
               valor2008+=_lib.to_double(getColValue("orcamento2008",j));
              }
            if(getColValue("n_accao_d",j).startsWith(accao+".") && verifica_Mes_Valor(j,"2009"))
              {
               found2009=true;
               valor2009+=_lib.to_double(getColValue("orcamento2009",j));
              }
            if(getColValue("n_accao_d",j).startsWith(accao+".") && verifica_Mes_Valor(j,"2010"))
              {
               found2010=true;
               valor2010+=_lib.to_double(getColValue("orcamento2010",j));
              }
            // Errors are placed on the subaction row j in componente_d (model column 2), not on
            // the action row.
            if(!getColValue("componente_d",j).equalsIgnoreCase(componente) && getColValue("n_accao_d",j).startsWith(accao+"."))
               err_list.add_msg(new CHValid_Msg(new TabError(j,2,"componente_d"),"Na linha %L a Identifica\u00E7\u00E3o da Ac\u00E7\u00E3o da subac\u00E7\u00E3o n\u00E3o coincide com a componente da ac\u00E7\u00E3o"));
            }
           // The budget is compared as text with _lib.to_string of the sum. The check is skipped
           // when the action's budget is empty, when the action is not ticked that year, or when
           // no subaction is ticked that year.
           if(!getColValue("orcamento2008",linha).equalsIgnoreCase("")&& verifica_Mes_Valor(linha,"2008") && found2008 && !getColValue("orcamento2008",linha).equalsIgnoreCase(_lib.to_string(valor2008)))
            err_list.add_msg(new CHValid_Msg(new TabError(linha,45,"orcamento2008"),"Na linha %L o valor da ac\u00E7\u00E3o n\u00E3o coincide com a soma das subac\u00E7\u00F5es para o ano 2008"));
           if(!getColValue("orcamento2009",linha).equalsIgnoreCase("")&& verifica_Mes_Valor(linha,"2009") && found2009 && !getColValue("orcamento2009",linha).equalsIgnoreCase(_lib.to_string(valor2009)))
            err_list.add_msg(new CHValid_Msg(new TabError(linha,46,"orcamento2009"),"Na linha %L o valor da ac\u00E7\u00E3o n\u00E3o coincide com a soma das subac\u00E7\u00F5es para o ano 2009"));
           if(!getColValue("orcamento2010",linha).equalsIgnoreCase("")&& verifica_Mes_Valor(linha,"2010") && found2010 && !getColValue("orcamento2010",linha).equalsIgnoreCase(_lib.to_string(valor2010)))
            err_list.add_msg(new CHValid_Msg(new TabError(linha,47,"orcamento2010"),"Na linha %L o valor da ac\u00E7\u00E3o n\u00E3o coincide com a soma das subac\u00E7\u00F5es para o ano 2010"));
          }
       return err_list;
      }

    /**
     * For each action with a one-character number ticked in any year, checks that its period
     * covers the period of every subaction ticked in the same year. Each failure is reported on
     * the action's row in that year's budget column.
     */
    CHValid_Grp validar2(CHValid_Grp err_list,String err_text)
     {
      int linha=-1;
      String accao="";
       if(err_list==null) err_list=new CHValid_Grp(this,err_text);
       // Only one-character numbers are checked here, so an action numbered "12" gets no period
       // check. validar1 by contrast accepts any non-empty number.
       for(int i=0;i<dados.size();i++)
          if(getColValue("n_accao_d",i).length()==1 && (verifica_Mes_Valor(i,"2008") || verifica_Mes_Valor(i,"2009") || verifica_Mes_Valor(i,"2010")))
            {
             linha=i;
             accao=getColValue("n_accao_d",i);
             for(int j=0;j<dados.size();j++)
              {
               if(getColValue("n_accao_d",j).startsWith(accao+".") && verifica_Mes_Valor(j,"2008"))
                {
                 if(!periodo_contido(linha,j,"2008"))
                  {
                  err_list.add_msg(new CHValid_Msg(new TabError(linha,45,"orcamento2008"),"Na linha %L o per\u00EDodo de execu\u00E7\u00E3o da ac\u00E7\u00E3o n\u00E3o coincide com o da subac\u00E7\u00E3o no ano 2008"));
                  }
                }
               if(getColValue("n_accao_d",j).startsWith(accao+".") && verifica_Mes_Valor(j,"2009"))
                {
                 if(!periodo_contido(linha,j,"2009"))
                 {
                  err_list.add_msg(new CHValid_Msg(new TabError(linha,46,"orcamento2009"),"Na linha %L o per\u00EDodo de execu\u00E7\u00E3o da ac\u00E7\u00E3o n\u00E3o coincide com o da subac\u00E7\u00E3o no ano 2009"));
                 }
               }
               if(getColValue("n_accao_d",j).startsWith(accao+".") && verifica_Mes_Valor(j,"2010"))
                {
                 if(!periodo_contido(linha,j,"2010"))
                  {
                  err_list.add_msg(new CHValid_Msg(new TabError(linha,47,"orcamento2010"),"Na linha %L o per\u00EDodo de execu\u00E7\u00E3o da ac\u00E7\u00E3o n\u00E3o coincide com o da subac\u00E7\u00E3o no ano 2010"));
                  }
                }

              }
            }
       return err_list;
      }


    /**
     * Keeps budgets and ticks consistent year by year. A budget with no tick in its year is
     * cleared and reported, and a ticked year with no budget is reported.
     */
    CHValid_Grp validar3(CHValid_Grp err_list,String err_text)
     {
       if(err_list==null) err_list=new CHValid_Grp(this,err_text);
       for(int i=0;i<dados.size();i++)
          {
                  // The clearing comes first, so a row reported for a budget without ticks is
                  // never also reported for a missing budget in that year.
                  if(!getColValue("orcamento2008",i).equalsIgnoreCase("") && !verifica_Mes_Valor(i,"2008"))
                     {
                        setColValue("orcamento2008",i,"");
                        err_list.add_msg(new CHValid_Msg(new TabError(i,45,"orcamento2008"),"Na linha %L n\u00E3o se encontra um per\u00EDodo de tempo seleccionado no ano 2008"));
                     }
                  if(!getColValue("orcamento2009",i).equalsIgnoreCase("") && !verifica_Mes_Valor(i,"2009"))
                     {
                        setColValue("orcamento2009",i,"");
                        err_list.add_msg(new CHValid_Msg(new TabError(i,46,"orcamento2009"),"Na linha %L n\u00E3o se encontra um per\u00EDodo de tempo seleccionado no ano 2009"));
                     }
                  if(!getColValue("orcamento2010",i).equalsIgnoreCase("")&& !verifica_Mes_Valor(i,"2010"))
                     {
                         setColValue("orcamento2010",i,"");
                         err_list.add_msg(new CHValid_Msg(new TabError(i,47,"orcamento2010"),"Na linha %L n\u00E3o se encontra um per\u00EDodo de tempo seleccionado no ano 2010"));
                     }
                  if(verifica_Mes_Valor(i,"2008") && getColValue("orcamento2008",i).equalsIgnoreCase(""))
                    err_list.add_msg(new CHValid_Msg(new TabError(i,45,"orcamento2008"),"Na linha %L n\u00E3o se encontra um or\u00E7amento para o periodo de tempo seleccionado no ano 2008"));
                  if(verifica_Mes_Valor(i,"2009") && getColValue("orcamento2009",i).equalsIgnoreCase(""))
                    err_list.add_msg(new CHValid_Msg(new TabError(i,46,"orcamento2009"),"Na linha %L n\u00E3o se encontra um or\u00E7amento para o periodo de tempo seleccionado no ano 2009"));
                  if(verifica_Mes_Valor(i,"2010") && getColValue("orcamento2010",i).equalsIgnoreCase(""))
                    err_list.add_msg(new CHValid_Msg(new TabError(i,47,"orcamento2010"),"Na linha %L n\u00E3o se encontra um or\u00E7amento para o periodo de tempo seleccionado no ano 2010"));
          }
       return err_list;
      }

    /**
     * Reports every non-empty row that has none of mes_1 to mes_36 set, pointing at column 9, the
     * first month.
     */
    CHValid_Grp validar4(CHValid_Grp err_list,String err_text)
     {
        if(err_list==null) err_list=new CHValid_Grp(this,err_text);
        boolean diagrama=false;
        int j=1;
        for(int i=0;i<dados.size();i++)
         {
          if(!isRowEmpty(i))
           {
            diagrama=false;
            for(j=1;j<37;j++)
             {
              // Any non-empty text counts as set here, whereas the other month checks look only
              // for "1".
              if(!(getColValue("mes_"+j,i)).equals(""))
                {
                 diagrama=true;
                 break;
                }
             }
            if(!diagrama)
             err_list.add_msg(new CHValid_Msg(new TabError(i,9,""),"Na Linha %L n\u00E3o se encontra definida uma data no Cronograma"));
          }
        }

        return err_list;
     }

}
