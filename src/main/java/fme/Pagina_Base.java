package fme;

import java.util.HashMap;

/**
 * Página do formulário: limpar, imprimir (Printable) e validar.
 */
interface Pagina_Base extends java.awt.print.Printable {

	CFLib _lib = new CFLib();

	void set_params(String tag, HashMap params);

	void clear_page();

	void print_page();

	/** Mensagens da página, ou null quando não tem nada a validar */
	CHValid_Grp validar_pg();
}
