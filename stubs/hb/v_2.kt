// Stand-in for kotlinx-coroutines: SharingCommand under its shrunk name.
package hb

typealias v_2 = kotlinx.coroutines.flow.SharingCommand
