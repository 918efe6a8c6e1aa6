/*
 * Callback that receives a selected item's position together with a type value.
 */
package dorvovia.womengirlsselfiehairstyles.listener;

public interface RvItemSelectedListener_types {

    void onClick(int pos,int type);
}
