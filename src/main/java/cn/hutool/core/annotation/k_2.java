/*
 * Turns an input into an output using a kind number fixed at construction. Each of the six shared
 * constants b through g holds one of the kinds 0 to 5. Some kinds read a property of a tree entry,
 * a hierarchical element or the object's class. The others cast the input where needed and pass it
 * to a static helper.
 */
package cn.hutool.core.annotation;

import cn.hutool.core.collection.IterUtil;
import cn.hutool.core.date.format.GlobalCustomFormat;
import cn.hutool.core.map.LinkedForestMap;
import cn.hutool.core.map.TreeEntry;

import java.util.function.Function;

import java.util.Date;

/**
 * 按编号分派的{@link Function}实现
 */
public final class k_2 implements Function<Object, Object> {

    public static final k_2 b = new k_2(0);
    public static final k_2 c = new k_2(1);
    public static final k_2 d = new k_2(2);
    public static final k_2 e = new k_2(3);
    public static final k_2 f = new k_2(4);
    public static final k_2 g = new k_2(5);

    public final int a;

    public k_2(int kind) {
        this.a = kind;
    }

    @Override
    public Object apply(Object input) {
        // Any kind outside 0 to 4 falls to the default branch, so an unlisted number silently
        // routes to LinkedForestMap.a.
        switch (a) {
        case 0: return ((TreeEntry<?, AnnotationAttribute>) input).getValue();
        case 1: return ((Hierarchical) input).getVerticalDistance();
        case 2: return IterUtil.e(input);
        case 3: return GlobalCustomFormat.c((Date) input);
        // A null input throws NullPointerException here, because getClass is called on it
        // directly.
        case 4: return input.getClass();
        default: return LinkedForestMap.a(input);
        }
    }
}
