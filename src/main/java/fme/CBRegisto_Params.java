package fme;

/**
 * Parâmetros do formulário no ficheiro de dados: um registo conhecido só pela tag, sem página nem
 * campos.
 */
class CBRegisto_Params extends CBRegisto {

	CBRegisto_Params() {
		tag = "Params";
	}
}
