package model.types

class TypeInfo(
	val type: TypeRef? = null,
	val parametersInfo: List<TypeRef?> = emptyList(),
	val name: String? = null
) {
	// Only built when a name is set; the derived info itself has no name
	val parent = name?.let {
		fun TypeRef.parent() = owner()

		TypeInfo(
			type = type?.parent(),
			parametersInfo = parametersInfo.map {
				// Null entries stay null, keeping positions aligned with parametersInfo.
				it?.parent()
			}
		)
	}
}
