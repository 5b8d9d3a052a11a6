package com.lordalin.coco.lib.firma.support;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.Map;
import java.util.StringTokenizer;

/**
 * Esta clase ayuda a la transformacion de una "url-query" a un Map y viceversa. La "url-query" generada
 * esta ordenada por el nombre de sus parametros (tomados como strings).
 * 
 */
public class QueryUtility {

    /**
     * Transforma un Map en su correspondiente url-query (usada en GET). Lo realiza en el orden natural de sus
     * claves (parametros).
     * Las claves y valores se encodean con el charset UTF-8.
     * 
     * @param parameters esel Map de parametros.
     * @return String que contiene la url-query correspondiente.
     * @throws UnsupportedEncodingException debido al encodeo en UTF-8.
     */
    public static String map2Query(Map<String, String[]> parameters) throws UnsupportedEncodingException {

        String[] keys = new String[parameters.size()];
        StringBuilder result = new StringBuilder();

        parameters.keySet().toArray(keys);
        Arrays.sort(keys);

        for (int i = 0; i < keys.length; i++) {
            String[] values = parameters.get(keys[i]);
            Arrays.sort(values);
            for (int j = 0; j < values.length; j++) {
                result.append(URLEncoder.encode(keys[i], "UTF-8"));
                result.append("=");
                result.append(URLEncoder.encode(values[j], "UTF-8"));
                result.append("&");
            }
        }
        return result.toString();
    }

    /**
     * Transforma un Map en su correspondiente url-query (usada en GET). Lo realiza en el orden natural de sus
     * claves (parametros).
     * Las claves y valores se encodean con el charset especificado.
     * 
     * @param parameters esel Map de parametros.
     * @param charset charset en el que se especifica la codificacion utilizada.
     * @return String que contiene la url-query correspondiente.
     * @throws UnsupportedEncodingException si el charset no esta soportado.
     */
    public static String map2Query(Map<String, String[]> parameters, String charset)
        throws UnsupportedEncodingException {

        String[] keys = new String[parameters.size()];
        StringBuffer result = new StringBuffer();

        parameters.keySet().toArray(keys);
        Arrays.sort(keys);

        for (int i = 0; i < keys.length; i++) {
            String[] values = parameters.get(keys[i]);
            Arrays.sort(values);
            for (int j = 0; j < values.length; j++) {
                result.append(URLEncoder.encode(keys[i], charset));
                result.append("=");
                result.append(URLEncoder.encode(values[j], charset));
                result.append("&");
            }
        }
        return result.toString();
    }

    /**
     * Devuelve un map a partir de una url-query. Cada par nombre-valor debe estar separados por un '&'. Ademas, el nombre
     * debe estar separado
     * del valor por un '='; un nombre sin '=' toma el valor vacio. Las claves y valores se decodifican con el charset
     * UTF-8.
     * 
     * @param query url-query a transformar.
     * @return Map con los valores de cada parametro.
     */
    public static Map<String, String[]> query2Map(String query) {

        Map<String, String[]> parameter2Return = new Hashtable<String, String[]>();

        QueryUtility.query2Map(query, parameter2Return);

        return parameter2Return;
    }

    /**
     * Rellena un map con los pares (clave, valor) correspondientes.
     * 
     * @param query url-query a transformar.
     * @param mapToFill map a rellenar.
     */
    public static void query2Map(String query, Map<String, String[]> mapToFill) {

        StringTokenizer st = new StringTokenizer(query, "&");
        while (st.hasMoreTokens()) {
            String pair = st.nextToken();
            if (pair.indexOf("=") < 0) {
                pair = pair + "=";
            }
            String key = URLDecoder.decode(pair.substring(0, pair.indexOf("=")), StandardCharsets.UTF_8);
            String value = URLDecoder.decode(pair.substring(pair.indexOf("=") + 1, pair.length()), StandardCharsets.UTF_8);
            if (mapToFill.get(key) == null) {
                mapToFill.put(key, new String[] { value });
            } else {
                String[] oldValue = mapToFill.get(key);
                String[] newValue = new String[oldValue.length + 1];
                System.arraycopy(oldValue, 0, newValue, 0, oldValue.length);
                newValue[oldValue.length] = value;
                mapToFill.put(key, newValue);
            }
        }
    }
}
