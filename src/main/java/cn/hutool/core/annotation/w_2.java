/*
 * Turns an input into an output using a kind number fixed at construction. The six constants b
 * through g hold kinds 0 to 5. Depending on the kind, it aggregates annotations, reads a value
 * from an attribute or table cell, collects map values, or passes the input to a static helper.
 */
package cn.hutool.core.annotation;

import cn.hutool.core.codec.Hashids;
import cn.hutool.core.convert.impl.EnumConverter;
import cn.hutool.core.map.multi.Table;

import java.util.function.Function;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.Map;

/**
 * 按编号分派的{@link Function}实现
 */
public final class w_2 implements Function<Object, Object> {

    public static final w_2 b = new w_2(0);
    public static final w_2 c = new w_2(1);
    public static final w_2 d = new w_2(2);
    public static final w_2 e = new w_2(3);
    public static final w_2 f = new w_2(4);
    public static final w_2 g = new w_2(5);

    public final int a;

    public w_2(int kind) {
        this.a = kind;
    }

    @Override
    public Object apply(Object input) {
        switch (a) {
        case 0: return AnnotationUtil.aggregatingFromAnnotationWithMeta((Annotation[]) input);
        // Kinds 1 and 4 both call getValue but on different types. Using the wrong constant would
        // cause a ClassCastException.
        case 1: return ((AnnotationAttribute) input).getValue();
        case 2: return Hashids.c((Object[]) input);
        case 3: return EnumConverter.a((Method) input);
        case 4: return ((Table.Cell) input).getValue();
        // The result is the map's values() view, which stays backed by the map rather than being a
        // separate copy.
        default: return ((Map) input).values();
        }
    }
}
