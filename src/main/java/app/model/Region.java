/*
 * Serializable holder for a province, a city and an int pair, min and max, each with a getter and
 * a setter. The setters store values as given, and nothing here checks that min is at most max or
 * that the strings are non-null.
 */
package app.model;

import java.io.Serializable;

public class Region implements Serializable {


    public String province;
    public String city;
    public int min;
    public int max;

    public String getCity() {
        return city;
    }

    public int getMax() {
        return max;
    }

    public int getMin() {
        return min;
    }

    public String getProvince() {
        return province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setMax(int max) {
        this.max = max;
    }

    public void setMin(int min) {
        this.min = min;
    }

    public void setProvince(String province) {
        this.province = province;
    }

}
