// Replacement of the utility library's (hutool's) Hierarchical: an object's place in a class hierarchy.
package cn.hutool.core.annotation;

public interface Hierarchical {

    int getVerticalDistance();

    int getHorizontalDistance();
}
