package fme;

import java.io.BufferedReader;
import java.io.InputStreamReader;

/**
 * Tabelas de consulta, lidas do ficheiro de dados tabelas.txt que acompanha o programa: uma secção
 * [Nome] por tabela ([A,B] para duas tabelas com as mesmas linhas) e uma linha por registo, com as colunas separadas por ';'. A coluna 0 é o código
 * e a 1 a descrição mostrada nas listas.
 */
class CTabelas {

	static CTabela Accao, SubAccao, CaracJurF1, Classifica, Componente, Concelhos, ConcelhosF1,
		Declara, Distritos, Draps, Estado, Freguesias, FreguesiasF1, Incidencia;

	static {
		try {
			BufferedReader in = new BufferedReader(new InputStreamReader(
				CTabelas.class.getResourceAsStream("tabelas.txt"), "UTF-8"));
			CTabela[] t = null;
			for (String l = in.readLine(); l != null; l = in.readLine()) {
				if (l.trim().length() == 0 || l.startsWith("#")) continue;
				if (l.startsWith("[")) {
					// [A,B]: duas tabelas com as mesmas linhas e filtros próprios
					String[] nomes = l.substring(1, l.indexOf(']')).split(",");
					t = new CTabela[nomes.length];
					for (int i = 0; i < nomes.length; i++) {
						t[i] = new CTabela();
						t[i].data_table = t[0].data_table;
						CTabelas.class.getDeclaredField(nomes[i].trim()).set(null, t[i]);
					}
				} else {
					String[] r = l.split(";", -1);
					t[0].data_table.add(r);
					for (int i = 0; i < t.length; i++) t[i].dCol = Math.min(1, r.length - 1);
				}
			}
			in.close();
		} catch (Exception e) {
			throw new RuntimeException("Tabelas de consulta: " + e);
		}
	}
}
