/*
 * Declares an abstract Filter type that adds nothing to FilterBase.
 */
package drawing.base;

public abstract class Filter extends FilterBase
{
}
