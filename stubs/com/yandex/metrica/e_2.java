// Stand-in for AppMetrica: a marker interface.
package com.yandex.metrica;

public interface e_2 {
}
