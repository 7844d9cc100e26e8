/*
 * Mutable pair of float dimensions that defaults to 1 by 1, with exact comparison and a "WxH" text
 * form.
 */
package unnamed;

public class FloatSize {
    public float x;
    public float y;
    public FloatSize(){
        this(1,1);
    }

    public FloatSize(float x, float y){
        this.x = x;
        this.y = y;
    }

    public float getX(){
        return x;
    }

    public float getY(){
        return y;
    }

    @Override
    public String toString() {
        // For example, x=2 and y=3.5 print as 2.0x3.5.
        return getX() + "x" + getY();
    }

    public boolean isEqualTo(float x, float y){
        // Uses exact float equality, so values that differ only by rounding do not match.
        return this.x == x && this.y == y;
    }


    public void set(float x,float y){
        this.x = x;
        this.y = y;
    }
}
