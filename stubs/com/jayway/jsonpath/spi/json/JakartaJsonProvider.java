// Replacement of json-path's JakartaJsonProvider (whose served jar lacks a): unwraps JSON-P values.
package com.jayway.jsonpath.spi.json;

import jakarta.json.JsonNumber;
import jakarta.json.JsonString;
import jakarta.json.JsonValue;

public class JakartaJsonProvider {

    /** A string, number or boolean as its Java value, JSON null as null; arrays and objects (a List and a Map) as they are. */
    public static Object a(JakartaJsonProvider provider, JsonValue value) {
        switch (value.getValueType()) {
            case STRING: return ((JsonString) value).getString();
            case NUMBER: return ((JsonNumber) value).numberValue();
            case TRUE: return Boolean.TRUE;
            case FALSE: return Boolean.FALSE;
            case NULL: return null;
            default: return value;
        }
    }
}
