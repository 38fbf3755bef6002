/*
 * Passes its single int argument straight to IntArgBaseParent and adds no state or behavior.
 */
package unnamed;

public class IntArgBase extends IntArgBaseParent{

    public IntArgBase(int arg){
        super(arg);
    }
}
