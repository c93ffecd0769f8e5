/*
 * Empty class with no fields, constructors or methods of its own.
 */
package app.ui.indicator;

public class IndicatorPlaceholder {
}
