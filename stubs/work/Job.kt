// Stand-in for kotlinx-coroutines: Job under a renamed name.
package work

typealias Job = kotlinx.coroutines.Job
