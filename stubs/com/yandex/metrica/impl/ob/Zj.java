// Stand-in for AppMetrica: a device state holding the cell info.
package com.yandex.metrica.impl.ob;

public class Zj {
    private final uj cell;

    public Zj(uj cell) {
        this.cell = cell;
    }

    public uj b() {
        return cell;
    }
}
