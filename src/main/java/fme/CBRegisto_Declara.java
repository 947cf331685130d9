/*
 * Builds the B2_Declara declarations page: the constructor finds the page, links itself to it, and
 * builds an ElegList of check boxes from the rows of CTabelas.Declara. refresh then lays out the
 * boxes, the notes and the page size. validar reads the boxes back into the fields and reports
 * each offered item left empty.
 */
package fme;

import javax.swing.JCheckBox;

/**
 * Declarações da página B2_Declara: uma caixa por alínea de CTabelas.Declara (campos decl_alínea).
 */
class CBRegisto_Declara extends CBRegisto {
	final static String prefix = "decl";

	@Override
	public String getPagina() {return pag;}

	Frame_B2_Declara PAG = null;

	ElegList mostra;
	String pag;
	CBRegisto_Declara() {
		pag = "B2_Declara";
		this.tag = "B2_Declara";

		// When the page is missing, the constructor stops here: started stays false and no list is
		// built.
		PAG = (Frame_B2_Declara) fmeFrame.Paginas.getPage(pag);
		if (PAG == null) return;
		PAG.CBData_Declara = this;

		this.started = true;
		mostra = new ElegList(this,CTabelas.Declara,PAG.getJPanel_Declara(),PAG.jLabel_ColunaFrame.getY(),prefix,
				Frame_B2_Declara.box_left,Frame_B2_Declara.box_width,Frame_B2_Declara.all_width,Frame_B2_Declara.one_width);

		refresh();
	}

	void refresh() {
		// The boxes are rebuilt from the column label's current Y. The page is then sized from the
		// list's height and its number of notes.
		mostra.refresh(PAG.jLabel_ColunaFrame.getY());
		PAG.jLabel_Notas.setText("<html>"+mostra.notas+"</html>");
		PAG.setComponentSize(mostra.height,mostra.n_notas);
		PAG.setDesignText();
	}

	CHValid_Grp validar(CHValid_Grp err_list, String err_text) {
		if (err_list==null) err_list=new CHValid_Grp(this,err_text);

		this.extract();

		// Field names are prefix_letter, where the letter is column 0 of each table row; for
		// example, letter a gives decl_a.
		for (int i=0;i < CTabelas.Declara.data_table.size();i++)
		{
			String letra = ((String[])CTabelas.Declara.data_table.elementAt(i))[0];
			CHCampo_Opt opt = (CHCampo_Opt)this.getByName(prefix+"_"+letra);

			// Só as alíneas oferecidas (caixa visível) são obrigatórias.
			if(opt!=null && ((JCheckBox)opt.jcomps.elementAt(0)).isVisible() && opt.isEmpty())
				err_list.add_msg(new CHValid_Msg(prefix+"_"+letra,"Alínea "+letra+") - %o"));
		}
		return err_list;
	}
}
