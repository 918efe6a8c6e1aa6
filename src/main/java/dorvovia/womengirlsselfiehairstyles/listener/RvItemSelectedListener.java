/*
 * Callback that receives the position of a selected list item.
 */
package dorvovia.womengirlsselfiehairstyles.listener;

public interface RvItemSelectedListener {

    void onClick(int pos);
}
