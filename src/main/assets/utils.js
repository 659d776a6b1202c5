// Shared by every notes and test page. Runs in the head, before the body exists, so it
// listens on the document.

// Opens the section that holds the element with this id and brings the element into view.
function glocation(id) {
    var target = document.getElementById(id);
    if (!target) {
        return;
    }
    var section = target.closest('.notesAccordianDiv');
    if (section) {
        section.classList.remove('collapsed');
        section.classList.add('expanded');
    }
    target.scrollIntoView();
}

// A click on a section's header opens or closes that section.
document.addEventListener('click', function (event) {
    var header = event.target.closest('.notesAccordian');
    var section = header && header.closest('.notesAccordianDiv');
    if (section) {
        var open = section.classList.contains('expanded');
        section.classList.toggle('expanded', !open);
        section.classList.toggle('collapsed', open);
    }
});
