// Stand-in for kotlinx-serialization: PolymorphicSerializer, which serialization.PolymorphicBaseSerializer copies.
package serializers

typealias OpenSerializer = serialization.PolymorphicBaseSerializer
