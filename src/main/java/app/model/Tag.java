/*
 * A named tag with a selected flag; TagAdapter flips the flag on each tap and draws the chip from
 * it.
 */
package app.model;

public class Tag {

    public String name;
    public boolean selected;

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isSelected() {
        return selected;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
