/*
 * Exercises QueryUtility's conversion between a map of multi-valued parameters and a query string.
 * map2Query sorts the keys and also the values of each key, encodes them with UTF-8 unless another
 * charset is given, and ends every pair with '&'. query2Map splits the string back, decodes it,
 * and adds the values to per-key arrays in the map it is given.
 */
package com.lordalin.coco.lib.firma.support;

import static org.junit.jupiter.api.Assertions.*;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

class QueryUtilityTest {

    private static Map<String, String[]> parametros() {
        // LinkedHashMap keeps the unsorted insertion order zona, año, q, so a sorted output proves
        // that map2Query does the ordering itself.
        Map<String, String[]> map = new LinkedHashMap<>();
        map.put("zona", new String[] { "sur" });
        map.put("año", new String[] { "2024" });
        map.put("q", new String[] { "b c", "a&b=1" });
        return map;
    }

    @Test
    void mapAQueryOrdenadaYCodificadaYVuelta() throws UnsupportedEncodingException {
        String query = QueryUtility.map2Query(parametros());
        // Worked example: "año" becomes a%C3%B1o in UTF-8, a space becomes '+', and & and = become
        // %26 and %3D. The values of q are sorted too, so "a&b=1" comes before "b c".
        assertEquals("a%C3%B1o=2024&q=a%26b%3D1&q=b+c&zona=sur&", query);

        Map<String, String[]> vuelta = QueryUtility.query2Map(query);
        assertEquals(3, vuelta.size());
        assertArrayEquals(new String[] { "a&b=1", "b c" }, vuelta.get("q"));
        assertArrayEquals(new String[] { "2024" }, vuelta.get("año"));
        // Encoding the parsed map again gives the same string, so the round trip loses nothing for
        // these values.
        assertEquals(query, QueryUtility.map2Query(vuelta));
    }

    @Test
    void mapAQueryConCharset() throws UnsupportedEncodingException {
        // In ISO-8859-1 the ñ is a single byte, so it encodes as %F1 instead of %C3%B1.
        assertEquals("a%F1o=2024&q=a%26b%3D1&q=b+c&zona=sur&", QueryUtility.map2Query(parametros(), "ISO-8859-1"));
        assertEquals(QueryUtility.map2Query(parametros()), QueryUtility.map2Query(parametros(), "UTF-8"));
        assertEquals("", QueryUtility.map2Query(new HashMap<>(), "UTF-8"));
        assertThrows(UnsupportedEncodingException.class, () -> QueryUtility.map2Query(parametros(), "no-such-charset"));
    }

    @Test
    void queryAMapAcumulaValoresRepetidosEnElMapDado() {
        Map<String, String[]> map = new HashMap<>();
        map.put("a", new String[] { "0" });
        // Walkthrough: "a=1" and "a=2" are appended after the existing "0". The split happens at
        // the first '=', so "b=x=y" gives "x=y". Both "c=" and a bare "flag" give an empty string
        // value.
        QueryUtility.query2Map("a=1&&b=x=y&a=2&c=&flag", map);
        assertArrayEquals(new String[] { "0", "1", "2" }, map.get("a"));
        assertArrayEquals(new String[] { "x=y" }, map.get("b"));
        assertArrayEquals(new String[] { "" }, map.get("c"));
        assertArrayEquals(new String[] { "" }, map.get("flag"));
        assertTrue(QueryUtility.query2Map("").isEmpty());
    }
}
