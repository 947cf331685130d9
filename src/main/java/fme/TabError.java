package fme;

/**
 * Erro numa célula de uma tabela: linha (a contar de 0), coluna e nome (ou título) da coluna.
 */
class TabError {

	int row, col;
	String name;

	TabError(int row, int col, String name) {
		this.row = row;
		this.col = col;
		this.name = name;
	}
}
