/*
 * Reads a UTF-8 key=value file into the static map hconfig, trimming keys and values; later calls
 * add to the same map.
 */
package fme;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;

/**
 * Ficheiro de configuração: linhas chave=valor (linhas vazias e começadas por # ignoradas).
 */
class CParseConfig {

	static HashMap hconfig = new HashMap();

	static void parse(String cfg_file) throws IOException {
		BufferedReader in = new BufferedReader(new InputStreamReader(new FileInputStream(cfg_file), "UTF-8"));
		try {
			for (String l = in.readLine(); l != null; l = in.readLine()) {
				int i = l.indexOf('=');
				if (l.trim().startsWith("#") || i < 0) continue;
				// Splits at the first '=', so values may contain '='; a repeated key keeps its
				// last value.
				hconfig.put(l.substring(0, i).trim(), l.substring(i + 1).trim());
			}
		} finally {
			in.close();
		}
	}
}
