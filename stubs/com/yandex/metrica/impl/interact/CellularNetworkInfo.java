// Stand-in for AppMetrica: the cellular network info text.
package com.yandex.metrica.impl.interact;

public class CellularNetworkInfo {
    public String a;
}
