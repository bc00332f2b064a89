/*
 * An effect that launches a step container's navigate targets and then gathers the step's provider
 * metadata, marking its presentation as shown. launch passes the targets to stateMachine.launch
 * before tryToRenderStep runs. If metadata raises a SeldevelTraitException, the presentation is
 * removed and a Failure is returned. That Failure carries a copy of this effect with isRecovering
 * set to true.
 */
package unnamed

import com.seldevel.trait.SeldevelTraitException
import kotlinx.coroutines.delay

data class PresentationEffect(
  private val experience: Experience,
  private val flatStepIndex: Int,
  private val stepContainerIndex: Int,
  private val shouldPresent: Boolean,
  private val isRecovering: Boolean,
) : Effect {
  override suspend fun launch(stateMachine: StateMachine): EffectResult {
    // The first container of a paused experience does not launch its navigate actions
    if (stepContainerIndex != 0 || experience.status !is ExperienceStatus.Paused) {
      // With no container at that index, or no actions for its step, the list is empty.
      val urls =
        experience.stepContainers
          .getOrNull(stepContainerIndex)
          ?.let { container ->
            container.actionsByStep[container.index]
              ?.filter { it.type == ActionType.NAVIGATE }
              ?.map { it.target }
              .orEmpty()
          } ?: arrayListOf()

      stateMachine.launch(urls)
    }

    return tryToRenderStep()
  }

  /**
   * Merges the metadata of every provider into one map; for a duplicate key, the later provider's
   * value wins.
   */
  private fun metadata(): HashMap<String, Any?> {
    return experience.stepAt(flatStepIndex).providers.fold(hashMapOf<String, Any?>()) { metadata, provider ->
      metadata.putAll(provider.metadata())
      metadata
    }
  }

  /**
   * Waits for the exception's retryDelay and retries for as long as a delay is given; with no
   * delay, the exception is rethrown.
   */
  private suspend fun produceMetadataWithRetry(): Map<String, Any?> {
    return try {
      metadata()
    } catch (exception: SeldevelTraitException) {
      exception.retryDelay?.also { delay(it.toLong()) }?.let { produceMetadataWithRetry() }
        ?: throw exception
    }
  }

  private suspend fun tryToRenderStep(): EffectResult {
    val presentation = experience.stepAt(flatStepIndex).presentation

    return try {
      // Retrying applies only to a fresh presentation; a recovering attempt calls metadata once.
      val metadata = if (shouldPresent && !isRecovering) produceMetadataWithRetry() else metadata()

      if (shouldPresent || isRecovering) {
        presentation.markPresented()
      }

      EffectResult.Success(metadata)
    } catch (exception: SeldevelTraitException) {
      presentation.remove()

      EffectResult.Failure(
        ExperienceError.Step(experience, flatStepIndex, exception.errorMessage, exception.isFatal),
        PresentationEffect(experience, flatStepIndex, stepContainerIndex, shouldPresent, true),
      )
    }
  }
}
